/*
 * Runnable that calls computeExposure(true) on whatever ad view the banner controller's
 * getAdView() returns at run time.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerExposureTask implements Runnable {
  public final DTBAdMRAIDBannerController controller;

  public BannerExposureTask(DTBAdMRAIDBannerController bannerController) {
    this.controller = bannerController;
  }

  @Override
  public final void run() {
    controller.getAdView().computeExposure(true);
  }
}
