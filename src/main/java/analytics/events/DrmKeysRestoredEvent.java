/*
 * Carries the playback time at which DRM keys were restored, so a listener set can replay it later
 * by passing that time to each analytics listener's key-restored callback.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DrmKeysRestoredEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;

  public DrmKeysRestoredEvent(AnalyticsListener.EventTime eventTime) {
    this.eventTime = eventTime;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onDrmKeysRestored(eventTime);
  }
}
