/*
 * SubMenuFragment's reveal step. When the top-image batch finishes, it shows the content layout,
 * hides the progress bar and fades the content in over 150 ms.
 */
package app.screens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ShowSubMenuContentTask implements Runnable {

  public final SubMenuFragment subMenuFragment;

  public ShowSubMenuContentTask(SubMenuFragment subMenuFragment) {
    this.subMenuFragment = subMenuFragment;
  }

    @Override
    public final void run() {
        subMenuFragment.containerLayout.setVisibility(View.VISIBLE);
        subMenuFragment.progressBar.setVisibility(View.INVISIBLE);
        YoYo.with(Techniques.FadeIn).duration(150L).playOn(subMenuFragment.containerLayout);
    }
}
