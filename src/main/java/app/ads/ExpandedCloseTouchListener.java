package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDExpandedController;

public final class ExpandedCloseTouchListener implements View.OnTouchListener {
  public final DTBAdMRAIDExpandedController controller;

  public ExpandedCloseTouchListener(DTBAdMRAIDExpandedController adMRAIDExpandedController) {
    this.controller = adMRAIDExpandedController;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    boolean handled;
    // Only ACTION_DOWN closes the expanded ad and consumes the event; other actions return
    // false and pass on unconsumed.
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      this.controller.closeExpandedPartTwo();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
