/*
 * Delayed task posted by ErrorFragment that makes its error message visible when it runs.
 */
package app.screens;

import android.view.View;

public final class ShowErrorMessageTask implements Runnable {

  public final ErrorFragment errorFragment;

  public ShowErrorMessageTask(ErrorFragment errorFragment) {
    this.errorFragment = errorFragment;
  }

  @Override
  public final void run() {
    errorFragment.errorMessage.setVisibility(View.VISIBLE);
  }
}
