/*
 * Records whether skip-silence was switched on or off, and at what event time. Invoking it passes
 * the flag unchanged to a listener's skip-silence-enabled callback.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SkipSilenceChangedEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final boolean enabled;

  public SkipSilenceChangedEvent(AnalyticsListener.EventTime eventTime, boolean enabled) {
    this.eventTime = eventTime;
    this.enabled = enabled;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onSkipSilenceEnabledChanged(eventTime, enabled);
  }
}
