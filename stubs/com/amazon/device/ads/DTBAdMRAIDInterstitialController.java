// Stand-in for Amazon APS's MRAID controller of an interstitial ad.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController extends DTBAdMRAIDController {
  public final DTBAdListener interstitialListener;

  public DTBAdMRAIDInterstitialController(DTBAdView adView, DTBAdListener interstitialListener) {
    super(adView);
    this.interstitialListener = interstitialListener;
  }
}
