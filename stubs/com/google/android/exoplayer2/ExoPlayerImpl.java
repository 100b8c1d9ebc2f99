// Stand-in for ExoPlayer 2's ExoPlayerImpl (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

public final class ExoPlayerImpl {
  public static int a;
}
