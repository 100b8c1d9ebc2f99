package app.ads;

import android.view.View;

import com.amazon.device.ads.DTBInterstitialActivity;

public final class InterstitialCloseIndicatorTask implements Runnable {
  public final DTBInterstitialActivity activity;

  public InterstitialCloseIndicatorTask(DTBInterstitialActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // With custom close, the built-in region becomes INVISIBLE and keeps its layout space;
    // otherwise it is VISIBLE.
    this.activity.closeIndicatorRegion.setVisibility(this.activity.getUseCustomClose() ? View.INVISIBLE : View.VISIBLE);
  }
}
