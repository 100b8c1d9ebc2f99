/*
 * Captures a playlist metadata change together with its event time. A listener set uses it to
 * deliver that same metadata object to each analytics listener's playlist-metadata callback, once
 * per listener.
 */
package analytics.events;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaylistMetadataChangedEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final MediaMetadata metadata;

  public PlaylistMetadataChangedEvent(
      AnalyticsListener.EventTime eventTime, MediaMetadata metadata) {
    this.eventTime = eventTime;
    this.metadata = metadata;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onPlaylistMetadataChanged(eventTime, metadata);
  }
}
