// Stand-in for Amazon APS's MRAID controller of a banner ad.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController extends DTBAdMRAIDController {
  public final DTBAdListener bannerListener;

  public DTBAdMRAIDBannerController(DTBAdView adView, DTBAdListener bannerListener) {
    super(adView);
    this.bannerListener = bannerListener;
  }
}
