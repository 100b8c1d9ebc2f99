// Stand-in for Amazon APS's result callback of one script evaluated by an MRAID controller.
package com.amazon.device.ads;

import android.util.Log;
import android.webkit.ValueCallback;

public class DTBAdMRAIDController$1 implements ValueCallback<String> {
  public final DTBAdMRAIDController this$0;
  public final String script;

  public DTBAdMRAIDController$1(DTBAdMRAIDController controller, String script) {
    this$0 = controller;
    this.script = script;
  }

  @Override
  public void onReceiveValue(String value) {
    Log.d("DTBAdMRAIDController", script + " -> " + value);
  }
}
