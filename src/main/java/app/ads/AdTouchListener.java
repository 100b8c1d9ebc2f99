/*
 * Forwards each touch on a view to the held ad view's a method, then returns false so the touch
 * stays unconsumed and other handlers still see it.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.amazon.device.ads.DTBAdView;

public final class AdTouchListener implements View.OnTouchListener {
  public final DTBAdView adView;

  public AdTouchListener(DTBAdView adView) {

    this.adView = adView;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    this.adView.a(view, motionEvent);
    return false;
  }
}
