/*
 * Click handler for a submenu item. A priced item that is not yet owned is treated as a purchase.
 * If the wallet covers the cost, the coins are taken, the price badge is hidden and the name is
 * saved in the purchase store; otherwise the button swings and a sound plays. A free or owned item
 * is opened instead. Its page is parsed into segments and sent to ImageViewerFragment when no
 * segment is plain text, or to ContentFragment otherwise. OpenContentListener swaps the screen in
 * after a 150 ms fade.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.solretia.krwgwrgrw.view.MyButton2;

import app.coins.LinkTextParser;
import app.coins.LinkTextParser.SegmentList;
import app.coins.LinkTextParser.TextSegment;
import app.coins.SoundManager;
import app.config.MenuConfig;
import shop.PurchaseStore;

import java.util.Iterator;

public final class SubMenuButtonClickListener implements View.OnClickListener {

  public final SubMenuFragment    subMenuFragment;
  public final MenuConfig.MenuButtonData.ButtonItem item;
  public final MyButton2 button;

  public SubMenuButtonClickListener(
      SubMenuFragment subMenuFragment, MenuConfig.MenuButtonData.ButtonItem item, MyButton2 button) {
    this.subMenuFragment = subMenuFragment;
    this.item = item;
    this.button = button;
  }

    @Override
    public final void onClick(View v) {
        subMenuFragment.getClass();
        // A null or zero cost counts as free. Ownership is checked by item name, so two items with
        // the same name share one purchase.
        if (item.cost != null && item.cost != 0 && !subMenuFragment.purchaseStore.products.contains(item.name)) {
            // The check uses a negative amount: with cost 50 it asks whether adding -50 is
            // allowed, and only then removes the coins.
            if (subMenuFragment.coinWallet.canAddCoins(-item.cost)) {
                subMenuFragment.coinWallet.addCoins(-item.cost);
                // A successful purchase does not open the page. The next tap sees the item as
                // owned and opens it.
                button.costContainer.setVisibility(View.INVISIBLE);
                PurchaseStore purchaseStore = subMenuFragment.purchaseStore;
                // add returns false for a name already present, so "PRODUCTS" is written to
                // preferences only when the set actually changes.
                if (purchaseStore.products.add(item.name)) {
                    purchaseStore.preferences.edit().putStringSet("PRODUCTS", purchaseStore.products).apply();
                }
            } else {
                YoYo.with(Techniques.Swing).duration(300).playOn(button);
                SoundManager.playSound(SoundManager.notEnoughMoneySound);
            }
        } else {
            LinkTextParser parser = new LinkTextParser(item.page);
        SegmentList list = parser.document;
        // Starts true and becomes false at the first plain-text segment, so an empty segment list
        // also goes to the image viewer.
        Boolean isOnlyForImages = true;
        for (TextSegment seg : list.segments) {
            if (seg.kind == TextSegment.PLAINTEXT){
                isOnlyForImages = false;
            }
        }
            Fragment targetFragment;
            if (isOnlyForImages){
                targetFragment = new ImageViewerFragment();
        } else {
                targetFragment = new ContentFragment();
        }
        Bundle bundle = new Bundle();
            // Both target screens read the segment list from "page".
            bundle.putSerializable("page", list);
            targetFragment.setArguments(bundle);
            YoYo.with(Techniques.FadeOut).duration(150L).withListener(new OpenContentListener(subMenuFragment, targetFragment)).playOn(subMenuFragment.rootView);
        }
    }
}
