// Stand-in for AppLovin's SDK logger (obfuscated w).
package com.applovin.impl.sdk;

import android.util.Log;

public class w {
  public void b(String tag, String message) {
    Log.e(tag, message);
  }
}
