/*
 * Runnable that loads about:blank into the banner controller's ad view, then reports the "unload"
 * command as completed, so the page is cleared before completion is signalled.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class MraidBannerUnloadTask implements Runnable {
  public final DTBAdMRAIDBannerController controller;

  public MraidBannerUnloadTask(DTBAdMRAIDBannerController bannerController) {
    this.controller = bannerController;
  }

  @Override
  public final void run() {
    this.controller.getAdView().loadUrl("about:blank");
    this.controller.commandCompleted("unload");
  }
}
