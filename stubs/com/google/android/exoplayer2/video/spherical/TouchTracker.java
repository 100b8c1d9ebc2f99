// Stand-in for ExoPlayer 2's TouchTracker (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.video.spherical;

public final class TouchTracker {
  public interface Listener {}
}
