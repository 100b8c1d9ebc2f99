/*
 * Runnable that first loads about:blank into the banner controller's ad view, then calls
 * commandCompleted("unload"), so completion follows the page being cleared.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class MraidInterstitialUnloadTask implements Runnable {

  public final DTBAdMRAIDBannerController controller;

  public MraidInterstitialUnloadTask(DTBAdMRAIDBannerController bannerController) {
    this.controller = bannerController;
  }

  @Override
  public final void run() {
    this.controller.getAdView().loadUrl("about:blank");
    this.controller.commandCompleted("unload");
  }
}
