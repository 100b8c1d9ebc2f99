// Stand-in for ExoPlayer 2's TrackSelector (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
  public interface InvalidationListener {
    void onTrackSelectionsInvalidated();
  }
}
