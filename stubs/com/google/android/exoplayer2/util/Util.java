// Stand-in for ExoPlayer 2's Util (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
  public static final int SDK_INT = Build.VERSION.SDK_INT;
}
