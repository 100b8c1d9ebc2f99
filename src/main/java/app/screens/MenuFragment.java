/*
 * Main menu screen built from the shared settings. initViews hides the content behind the progress
 * bar and starts loading the top image. When the batch finishes, ShowMenuContentTask reveals the
 * content. Meanwhile it fills ButtonsList with one button per configured entry, in rows of
 * buttonsList.columns, and each button opens its submenu through MenuButtonClickListener. After
 * layout, ResizeTopImageListener may shrink the top image.
 */
package app.screens;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.view.ButtonsList;
import com.solretia.krwgwrgrw.view.MyButton;
import com.solretia.krwgwrgrw.view.MyContentShower;

import app.coins.ImageBatchLoader;
import app.config.MenuConfig;
import app.ui.fragment.BaseFragment;
import app.loader.SettingsLoader;

public class MenuFragment extends BaseFragment {

    public ButtonsList buttonsList;
    public MyContentShower topImage;
    public View containerLayout;
    public View progressBar;

    @Override
    public int getLayoutResId() {
        return R.layout.ce7;
    }

    @Override
    public void releaseViews() {
    }


    public void initViews() {
        buttonsList = findViewById(R.id.menu);
        topImage = findViewById(R.id.top_image);
        progressBar = findViewById(R.id.progress_bar);
        containerLayout = findViewById(R.id.container_layout);
        containerLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // The settings must already be loaded, because the config comes from the shared loader's
        // content.
        MenuConfig config = SettingsLoader.INSTANCE.content;
        ImageBatchLoader batchLoader = new ImageBatchLoader(getActivity());
        batchLoader.addImage(topImage, config.mainImageUrl);
        // The callback is set before loadAll starts the batch.
        batchLoader.onFinished = new ShowMenuContentTask(this);
        batchLoader.loadAll();
        for (MenuConfig.MenuButtonData buttonData : config.menuButtons) {
            MyButton button = new MyButton(context);
            // start a new row every time the current one is full
            if (buttonsList.buttonCount % buttonsList.columns == 0) {
                // With 2 columns, counts 0, 2 and 4 start new rows, so buttons 0 and 1 share the
                // first row and buttons 2 and 3 the second.
                buttonsList.currentRow = new LinearLayout(buttonsList.getContext());
                buttonsList.currentRow.setOrientation(LinearLayout.HORIZONTAL);
                buttonsList.currentRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                buttonsList.container.addView(buttonsList.currentRow);
                // Each row opens with a spacer and every button is followed by one, so the buttons
                // sit between spacers.
                buttonsList.currentRow.addView(buttonsList.createSpacer());
            }
            buttonsList.currentRow.addView(button);
            buttonsList.currentRow.addView(buttonsList.createSpacer());
            // A gap is added to the outer container after every button, not once per row, so a
            // full row of two buttons is followed by two gaps.
            View rowGap = new View(buttonsList.getContext());
            // getDimension already returns pixels for the current density.
            float rowGapHeight = buttonsList.getResources().getDimension(R.dimen.dqefe);
            rowGap.setLayoutParams(new ViewGroup.LayoutParams(1, (int) rowGapHeight));
            buttonsList.container.addView(rowGap);
            // The count is incremented after placement, and the modulo test for the next button
            // depends on it.
            buttonsList.buttonCount++;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            button.setLayoutParams(params);
            button.label.setText(buttonData.name);
            button.setFont("fonts/menu_buttons_font.ttf");
            // Each listener captures its own entry's data, which becomes the submenu's
            // "menuButton" argument.
            button.setOnClickListener(new MenuButtonClickListener(this, buttonData));
        }

        // shrink the top image once it is laid out if it takes too much of the screen
        topImage.getViewTreeObserver().addOnGlobalLayoutListener(new ResizeTopImageListener(this));
    }

}
