/*
 * Submenu screen for the main-menu entry passed in as "menuButton". initViews hides the content
 * behind the progress bar, loads the entry's top image and reveals the content through
 * ShowSubMenuContentTask when the batch finishes. It also creates a coin wallet and a purchase
 * store built with the entry name. It then adds one button per item in a single column, each
 * showing a price unless the item is free or owned. SubMenuButtonClickListener handles the clicks
 * using this same wallet and store.
 */
package app.screens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.view.ButtonsList2;
import com.solretia.krwgwrgrw.view.MyButton2;
import com.solretia.krwgwrgrw.view.MyContentShower;

import app.coins.ImageBatchLoader;
import app.config.MenuConfig;
import app.ui.fragment.BaseFragment;
import shop.CoinWallet;
import shop.PurchaseStore;

public class SubMenuFragment extends BaseFragment {

    public ButtonsList2 buttonsList;
    public MyContentShower topImage;
    public View containerLayout;
    public View progressBar;
    public CoinWallet coinWallet;
    public PurchaseStore purchaseStore;

    @Override
    public int getLayoutResId() {
        return R.layout.ce9;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void initViews() {
        containerLayout = findViewById(R.id.container_layout);
        buttonsList = findViewById(R.id.menu);
        topImage = findViewById(R.id.top_image);
        progressBar = findViewById(R.id.progress_bar);
        containerLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // The wallet and store live in fields because every item's listener reads them on click.
        coinWallet = new CoinWallet(context);
        MenuConfig.MenuButtonData buttonData = (MenuConfig.MenuButtonData) getArguments().getSerializable("menuButton");
        // Built with the entry name; both the price badges below and the click listener check
        // ownership against its products.
        purchaseStore = new PurchaseStore(context, buttonData.name);
        ImageBatchLoader batchLoader = new ImageBatchLoader(getActivity());
        batchLoader.addImage(topImage, buttonData.mainImageUrl);
        // The callback is set before loadAll starts the batch.
        batchLoader.onFinished = new ShowSubMenuContentTask(this);
        batchLoader.loadAll();
        for (final MenuConfig.MenuButtonData.ButtonItem buttonItem : buttonData.buttons) {
            final MyButton2 button = new MyButton2(context);
            // Buttons form a single column, each followed by a gap of the dimension's pixel size,
            // as in the main menu.
            buttonsList.container.addView(button);
            View gap = new View(buttonsList.getContext());
            float gapHeight = buttonsList.getResources().getDimension(R.dimen.tyujkhtrerg);
            gap.setLayoutParams(new ViewGroup.LayoutParams(1, (int) gapHeight));
            buttonsList.container.addView(gap);
            button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            button.label.setText(buttonItem.name);
            button.setFont("fonts/menu_2_buttons_font.ttf");
            // The button itself goes to the listener, so the listener can hide its price after a
            // purchase or swing it when coins are short.
            button.setOnClickListener(new SubMenuButtonClickListener(this, buttonItem, button));

            // Same test as the click listener: a null or zero cost, or a name already owned, hides
            // the badge. For example, cost 30 and not owned shows "30".
            if (buttonItem.cost != null && buttonItem.cost != 0 && !purchaseStore.products.contains(buttonItem.name)) {
                // Concatenating with "" turns the cost into its decimal text.
                button.costCount.setText("" + buttonItem.cost);
            } else {
                button.costContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for initViews, which builds the wallet, the store and the buttons with it.
        this.context = context;
    }
}
