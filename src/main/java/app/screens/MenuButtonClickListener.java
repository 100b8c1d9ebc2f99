/*
 * Click handler for a main-menu button. It builds a SubMenuFragment with the button's data under
 * "menuButton" and fades the menu root out over 150 ms. OpenSubMenuListener swaps the fragment in
 * when the fade ends.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.config.MenuConfig;

public final class MenuButtonClickListener implements View.OnClickListener {

  public final MenuFragment         menuFragment;
  public final MenuConfig.MenuButtonData menuButton;

  public MenuButtonClickListener(MenuFragment menuFragment, MenuConfig.MenuButtonData menuButton) {
    this.menuFragment = menuFragment;
    this.menuButton = menuButton;
  }

    @Override
    public final void onClick(View view) {
        menuFragment.getClass();
        SubMenuFragment subMenuFragment = new SubMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("menuButton", menuButton);
        subMenuFragment.setArguments(bundle);
        // The swap waits for the fade, so the menu has faded out before the submenu replaces it.
        YoYo.with(Techniques.FadeOut).duration(150L).withListener(new OpenSubMenuListener(menuFragment, subMenuFragment)).playOn(menuFragment.rootView);
    }
}
