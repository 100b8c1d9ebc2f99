// Stand-in for ExoPlayer 2's Assertions (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.util;

public final class Assertions {
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
