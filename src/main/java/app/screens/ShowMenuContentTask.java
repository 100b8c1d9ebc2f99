/*
 * Finish callback of MenuFragment's image batch. It shows the menu content, hides the progress bar
 * and fades in only the content layout, not the whole root, over 150 ms.
 */
package app.screens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ShowMenuContentTask implements Runnable {

  public final MenuFragment menuFragment;

  public ShowMenuContentTask(MenuFragment menuFragment) {
    this.menuFragment = menuFragment;
  }

    @Override
    public final void run() {
        menuFragment.containerLayout.setVisibility(View.VISIBLE);
        menuFragment.progressBar.setVisibility(View.INVISIBLE);
        YoYo.with(Techniques.FadeIn).duration(150).playOn(menuFragment.containerLayout);
    }
}
