/*
 * Runs when the main menu's fade-out ends and replaces the root container's fragment with the
 * prepared SubMenuFragment, on the back stack.
 */
package app.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.horrorice.drawmeat.R;

public class OpenSubMenuListener extends AnimatorListenerAdapter {

    public final MenuFragment menuFragment;
    public final SubMenuFragment subMenuFragment;

  public OpenSubMenuListener(MenuFragment menuFragment, SubMenuFragment subMenuFragment) {
    this.menuFragment = menuFragment;
    this.subMenuFragment = subMenuFragment;
  }

    @Override
    public void onAnimationEnd(Animator animation) {


        // Nothing is swapped if the menu fragment has lost its activity by the time the animation
        // ends.
        if (menuFragment.getActivity() != null) {

            // Calling addToBackStack before replace still records the replace, because both belong
            // to one transaction.
            menuFragment.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.root_container, subMenuFragment).commitAllowingStateLoss();
        }
    }

}
