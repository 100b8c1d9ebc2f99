/*
 * Runnable that reports a click to the interstitial controller's interstitialListener, passing the
 * controller's adView field as read when run() executes.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;

public final class InterstitialClickTask implements Runnable {
  public final DTBAdMRAIDInterstitialController controller;

  public InterstitialClickTask(DTBAdMRAIDInterstitialController adMRAIDInterstitialController) {
    this.controller = adMRAIDInterstitialController;
  }

  @Override
  public final void run() {
    this.controller.interstitialListener.onAdClicked(
        this.controller.adView);
  }
}
