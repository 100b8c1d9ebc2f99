/*
 * Runnable that completes a delayed show of a ContentLoadingProgressBar: it clears the
 * pending-show flag and, unless the bar was dismissed meanwhile, records the show time and makes
 * it visible.
 */
package androidx.core.widget;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressShowTask implements Runnable {

  public final ContentLoadingProgressBar progressBar;

  public ProgressShowTask(ContentLoadingProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  @Override
  public final void run() {
    ContentLoadingProgressBar progressBar = this.progressBar;
    progressBar.mPostedShow = false;
    if (!progressBar.mDismissed) {
      progressBar.mStartTime = System.currentTimeMillis();
      progressBar.setVisibility(View.VISIBLE);
    }
  }
}
