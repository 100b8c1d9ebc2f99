/*
 * Runnable that replaces the page in the controller's current ad view with about:blank; it reports
 * nothing afterwards.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDController;

public final class MraidBlankLoadTask implements Runnable {
  public final DTBAdMRAIDController controller;

  public MraidBlankLoadTask(DTBAdMRAIDController adMRAIDController) {
    this.controller = adMRAIDController;
  }

  @Override
  public final void run() {
    this.controller.getAdView().loadUrl("about:blank");
  }
}
