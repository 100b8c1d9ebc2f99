// Stand-in for Amazon APS's MRAID controller of an expanded ad.
package com.amazon.device.ads;

import android.view.ViewGroup;

public class DTBAdMRAIDExpandedController extends DTBAdMRAIDController {
  public DTBAdMRAIDExpandedController(DTBAdView adView) {
    super(adView);
  }

  /** Takes the expanded view off the screen and tells the page the close is done. */
  public void closeExpandedPartTwo() {
    if (adView.getParent() instanceof ViewGroup) {
      ((ViewGroup) adView.getParent()).removeView(adView);
    }
    commandCompleted("close");
  }
}
