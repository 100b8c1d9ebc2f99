// Stand-in for Google Mobile Ads' internal logger (obfuscated zzciz).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzciz {
  public static void zzh(String message, Throwable cause) {
    Log.e("Ads", message, cause);
  }
}
