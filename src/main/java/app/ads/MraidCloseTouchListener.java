package app.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDController;

public final class MraidCloseTouchListener implements View.OnTouchListener {
  public final DTBAdMRAIDController controller;

  public MraidCloseTouchListener(DTBAdMRAIDController adMRAIDController) {
    this.controller = adMRAIDController;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // Closes on ACTION_DOWN only; true is returned for every event, so the whole gesture is
    // consumed.
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      this.controller.evaluateJavascript("window.mraid.close();");
      ((ViewGroup) view.getParent()).removeView(view);
      // The controller stops holding the removed region.
      this.controller.closeIndicatorRegion = null;
    }
    return true;
  }
}
