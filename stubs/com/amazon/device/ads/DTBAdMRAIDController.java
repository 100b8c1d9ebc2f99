// Stand-in for Amazon APS's MRAID controller of one ad web view.
package com.amazon.device.ads;

import android.view.View;

public class DTBAdMRAIDController {
  public final DTBAdView adView;
  public View closeIndicatorRegion;
  public boolean useCustomClose;

  public DTBAdMRAIDController(DTBAdView adView) {
    this.adView = adView;
  }

  public DTBAdView getAdView() {
    return adView;
  }

  public void evaluateJavascript(String script) {
    adView.evaluateJavascript(script, new DTBAdMRAIDController$1(this, script));
  }

  /** Tells the page that a native command it asked for has finished. */
  public void commandCompleted(String command) {
    evaluateJavascript("window.mraid.nativeCallComplete('" + command + "');");
  }
}
