/*
 * Runnable that evaluates the held script through the this$0 object of the given WebBridge, with a
 * null callback so no result returns here.
 */
package app.ads;

import com.amazon.device.ads.DTBAdView;

public final class WebBridgeEvaluateTask implements Runnable {

  public final DTBAdView.WebBridge bridge;
    public final String script;

    public WebBridgeEvaluateTask(DTBAdView.WebBridge webBridge, String script) {
      this.bridge = webBridge;
      this.script = script;
    }

    @Override
    public final void run() {
      bridge.this$0.evaluateJavascript(script, null);
    }
}
