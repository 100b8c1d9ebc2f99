// Stand-in for ExoPlayer 2's PlaybackInfo (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

public final class PlaybackInfo {
  public final Timeline timeline;
  public final boolean playWhenReady;
  public final int playbackState;

  public PlaybackInfo(Timeline timeline, boolean playWhenReady, int playbackState) {
    this.timeline = timeline;
    this.playWhenReady = playWhenReady;
    this.playbackState = playbackState;
  }
}
