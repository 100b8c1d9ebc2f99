// Stand-in for ExoPlayer 2's Player (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

public interface Player {
  final class PositionInfo {}

  interface EventListener {
    default void onTimelineChanged(Timeline timeline, int reason) {}

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPlayerError(ExoPlaybackException error) {}

    default void onPositionDiscontinuity(int reason) {}

    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
  }
}
