package app.ads;

import com.amazon.device.ads.DTBInterstitialActivity;

public final class InterstitialCloseIndicatorTask implements Runnable {
  public final DTBInterstitialActivity activity;

  public InterstitialCloseIndicatorTask(DTBInterstitialActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void run() {
    // With custom close, the built-in region becomes INVISIBLE (4) and keeps its layout space;
    // otherwise it is VISIBLE (0).
    this.activity.closeIndicatorRegion.setVisibility(this.activity.getUseCustomClose() ? 4 : 0);
  }
}
