package app.ads;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;

public final class MraidCloseIndicatorTask implements Runnable {
  public final DTBAdMRAIDBannerController controller;

  public MraidCloseIndicatorTask(DTBAdMRAIDBannerController bannerController) {
    this.controller = bannerController;
  }

  @Override
  public final void run() {
    DTBAdMRAIDController mraidController = this.controller;
    // Under custom close, INVISIBLE hides the indicator but keeps the region's layout space;
    // otherwise VISIBLE shows the built-in indicator.
    mraidController.closeIndicatorRegion.setVisibility(mraidController.useCustomClose ? View.INVISIBLE : View.VISIBLE);
  }
}
