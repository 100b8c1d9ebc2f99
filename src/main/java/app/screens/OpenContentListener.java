/*
 * Animation listener that, when the submenu's fade-out ends, replaces the root container's
 * fragment with the chosen content screen. The change goes on the back stack, so back returns to
 * the submenu.
 */
package app.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.fragment.app.Fragment;

import com.horrorice.drawmeat.R;

public class OpenContentListener extends AnimatorListenerAdapter {

  public final SubMenuFragment subMenuFragment;
  public final Fragment targetFragment;

  public OpenContentListener(SubMenuFragment subMenuFragment, Fragment targetFragment) {
    this.subMenuFragment = subMenuFragment;
    this.targetFragment = targetFragment;
  }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If the fade ends after the fragment has left its activity, no swap happens.
        if (subMenuFragment.getActivity() != null) {
            // commitAllowingStateLoss still commits after the activity has saved its state, which
            // a plain commit refuses to do.
            subMenuFragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.root_container, targetFragment).addToBackStack(null).commitAllowingStateLoss();
        }

    }
}
