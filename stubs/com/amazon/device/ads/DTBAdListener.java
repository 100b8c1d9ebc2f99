// Stand-in for Amazon APS's banner and interstitial ad listeners.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdListener {
  void onAdClicked(View view);

  void onAdOpen(View view);

  void onAdLeftApplication(View view);
}
