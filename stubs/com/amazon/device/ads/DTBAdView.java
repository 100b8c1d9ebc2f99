// Stand-in for Amazon APS's ad web view (com.amazon.device.ads.DTBAdView).
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class DTBAdView extends WebView {
  private int exposure = -1;

  public DTBAdView(Context context) {
    super(context);
  }

  /** Touch hook: a touched ad takes focus so its page gets the following input. */
  public void a(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN && !hasFocus()) {
      requestFocus();
    }
  }

  /** Works out the visible share of the view in percent and tells the page when it changed. */
  public void computeExposure(boolean force) {
    Rect rect = new Rect();
    int area = getWidth() * getHeight();
    int percent = area > 0 && getGlobalVisibleRect(rect) ? 100 * rect.width() * rect.height() / area : 0;
    if (force || percent != exposure) {
      exposure = percent;
      evaluateJavascript("window.mraid.exposureChange(" + percent + ");", null);
    }
  }

  /** The page's bridge back to the view. */
  public static class WebBridge {
    public final DTBAdView this$0;

    public WebBridge(DTBAdView view) {
      this$0 = view;
    }
  }
}
