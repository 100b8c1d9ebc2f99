/*
 * Captures a dropped-frame report, made of the event time, the frame count and the elapsed
 * milliseconds it covers. When the listener set invokes it, all three values go unchanged to the
 * listener's dropped-frames callback.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DroppedVideoFramesEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final int droppedFrames;
  public final long elapsedMs;

  public DroppedVideoFramesEvent(
      AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
    this.eventTime = eventTime;
    this.droppedFrames = droppedFrames;
    this.elapsedMs = elapsedMs;
  }

  @Override
  public void invoke(AnalyticsListener listener) {
    listener.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
  }
}
