// Stand-in for ExoPlayer 2's AnalyticsListener (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

/**
 * Every callback is a no-op default as in ExoPlayer, but EventTime here has none of ExoPlayer's
 * timing fields.
 */
public interface AnalyticsListener {
  final class EventTime {}

  default void onTimelineChanged(EventTime eventTime, int reason) {}

  default void onTracksInfoChanged(EventTime eventTime, TracksInfo tracksInfo) {}

  default void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata metadata) {}

  default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

  default void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {}

  default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {}

  default void onDrmKeysRestored(EventTime eventTime) {}

  default void onDrmKeysRemoved(EventTime eventTime) {}
}
