/*
 * Runnable that has the banner controller's ad view compute its exposure with true; getAdView() is
 * looked up when run() executes.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerExposureRefreshTask implements Runnable {

  public final DTBAdMRAIDBannerController controller;

  public BannerExposureRefreshTask(DTBAdMRAIDBannerController bannerController) {
    this.controller = bannerController;
  }

  @Override
  public final void run() {
    controller.getAdView().computeExposure(true);
  }
}
