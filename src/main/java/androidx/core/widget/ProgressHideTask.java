/*
 * Runnable that completes a delayed hide of a ContentLoadingProgressBar: it clears the
 * pending-hide flag, resets the start time to -1 (no show recorded) and sets the bar GONE.
 */
package androidx.core.widget;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressHideTask implements Runnable {

  public final ContentLoadingProgressBar progressBar;

  public ProgressHideTask(ContentLoadingProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  @Override
  public final void run() {
    ContentLoadingProgressBar progressBar = this.progressBar;
    progressBar.mPostedHide = false;
    progressBar.mStartTime = -1L;
    progressBar.setVisibility(View.GONE);
  }
}
