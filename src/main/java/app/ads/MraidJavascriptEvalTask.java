/*
 * Runnable that evaluates the held script in the controller's ad view, passing a
 * DTBAdMRAIDController$1 built from the same controller and script as the result callback.
 */
package app.ads;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDController$1;

public final class MraidJavascriptEvalTask implements Runnable {
  public final DTBAdMRAIDController controller;

  public final String script;

  public MraidJavascriptEvalTask(DTBAdMRAIDController adMRAIDController, String script) {
    this.controller = adMRAIDController;
    this.script = script;
  }

  @Override
  public final void run() {
    // getAdView() is read here and again below; if it returns null at this point, run() returns
    // without evaluating.
    if (this.controller.getAdView() != null) {
      this.controller.getAdView().evaluateJavascript(script, new DTBAdMRAIDController$1(this.controller, script));
    }
  }
}
