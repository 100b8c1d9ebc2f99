/*
 * Runnable that blanks the banner controller's ad view with about:blank and only then calls
 * commandCompleted with "unload" to report the command finished.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class MraidControllerUnloadTask implements Runnable {
  public final DTBAdMRAIDBannerController controller;

  public MraidControllerUnloadTask(DTBAdMRAIDBannerController bannerController) {
    this.controller = bannerController;
  }

  @Override
  public final void run() {
    this.controller.getAdView().loadUrl("about:blank");
    this.controller.commandCompleted("unload");
  }
}
