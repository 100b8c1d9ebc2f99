/*
 * Runnable that reports onAdLeftApplication to the interstitial controller's interstitialListener,
 * passing the controller's adView field as read when run() executes.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;

public final class InterstitialLeaveAppTask implements Runnable {
  public final DTBAdMRAIDInterstitialController controller;

  public InterstitialLeaveAppTask(DTBAdMRAIDInterstitialController adMRAIDInterstitialController) {
    this.controller = adMRAIDInterstitialController;
  }

  @Override
  public final void run() {
    this.controller.interstitialListener.onAdLeftApplication(this.controller.adView);
  }
}
