/*
 * Runnable that reports a click to the banner controller's bannerListener, passing the view given
 * at construction rather than the controller's own ad view.
 */
package app.ads;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerClickTask implements Runnable {
  public final DTBAdMRAIDBannerController controller;
  public final View view;

  public BannerClickTask(DTBAdMRAIDBannerController bannerController, View view) {
    controller = bannerController;
    this.view = view;
  }

  @Override
  public final void run() {
    this.controller.bannerListener.onAdClicked(view);
  }
}
