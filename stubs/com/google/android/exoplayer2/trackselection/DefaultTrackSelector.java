// Stand-in for ExoPlayer 2's DefaultTrackSelector (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {
  public static final class Parameters {}
}
