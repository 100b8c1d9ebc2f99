// Stand-in for ExoPlayer 2's Requirements (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.scheduler;

public final class Requirements {
  public static final int NETWORK = 1;
}
