/*
 * Bundles the three values of a finished media load: when it happened, the load's own details and
 * the media it carried. A listener set can then replay it to each analytics listener's
 * load-completed callback.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadCompletedEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final LoadEventInfo loadEventInfo;
  public final MediaLoadData mediaLoadData;

  public LoadCompletedEvent(
      AnalyticsListener.EventTime eventTime,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {
    this.eventTime = eventTime;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
  }

  /**
   * All three fields are final, so every listener invoked with one instance receives the same
   * three references.
   */
  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
  }
}
