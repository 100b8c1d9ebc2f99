/*
 * Records a timeline change and its int reason code, which is passed through without any checks.
 * Invoking it hands both values to a listener's timeline-changed callback.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimelineChangedEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final int reason;

  public TimelineChangedEvent(AnalyticsListener.EventTime eventTime, int reason) {
    this.eventTime = eventTime;
    this.reason = reason;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onTimelineChanged(eventTime, reason);
  }
}
