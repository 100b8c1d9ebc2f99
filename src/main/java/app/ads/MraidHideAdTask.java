/*
 * Runnable that sets the controller's ad view to GONE, which hides it and also frees its layout
 * space.
 */
package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.amazon.device.ads.DTBAdMRAIDController;

public final class MraidHideAdTask implements Runnable {

  public final DTBAdMRAIDController controller;

  public MraidHideAdTask(DTBAdMRAIDController adMRAIDController) {
    this.controller = adMRAIDController;
  }

  @Override
  public final void run() {
    WebView adView = this.controller.getAdView();
    // A null view from getAdView() leaves nothing to hide, so the task returns quietly.
    if (adView != null) {
      adView.setVisibility(View.GONE);
    }
  }
}
