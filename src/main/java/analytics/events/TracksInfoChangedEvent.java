/*
 * Holds a snapshot of track information with its event time. Invoking it forwards both to a
 * listener's tracks-info callback, so every listener reached through one instance sees the same
 * TracksInfo reference.
 */
package analytics.events;

import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TracksInfoChangedEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final TracksInfo tracksInfo;

  public TracksInfoChangedEvent(AnalyticsListener.EventTime eventTime, TracksInfo tracksInfo) {
    this.eventTime = eventTime;
    this.tracksInfo = tracksInfo;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onTracksInfoChanged(eventTime, tracksInfo);
  }
}
