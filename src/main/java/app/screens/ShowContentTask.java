/*
 * Batch-loader finish callback for ContentFragment. It swaps the progress bar for the content
 * container and fades the whole root view in over 150 ms.
 */
package app.screens;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ShowContentTask implements Runnable {

  public final ContentFragment contentFragment;

  public ShowContentTask(ContentFragment contentFragment) {
    this.contentFragment = contentFragment;
  }

    @Override
    public final void run() {
        contentFragment.container.setVisibility(View.VISIBLE);
        contentFragment.progressBar.setVisibility(View.INVISIBLE);
        YoYo.with(Techniques.FadeIn).duration(150).playOn(contentFragment.rootView);

    }
}
