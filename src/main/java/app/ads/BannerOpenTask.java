/*
 * Runnable that calls the banner controller's bannerListener with onAdOpen and then
 * onAdLeftApplication, both given the controller's adView field, always in that order.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerOpenTask implements Runnable {
  public final DTBAdMRAIDBannerController controller;

  public BannerOpenTask(DTBAdMRAIDBannerController bannerController) {
    this.controller = bannerController;
  }

  @Override
  public final void run() {
    this.controller.bannerListener.onAdOpen(this.controller.adView);
    this.controller.bannerListener.onAdLeftApplication(this.controller.adView);
  }
}
