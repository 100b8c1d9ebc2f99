// Stand-in for ExoPlayer 2's Log (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.util;

public final class Log {
  public static void w(String tag, String message) {
    android.util.Log.w(tag, message);
  }
}
