/*
 * A ListenerSet event that passes the stored PlaybackInfo's timeline and the stored reason to each
 * listener's onTimelineChanged; the timeline is read when invoke runs.
 */
package app.player.internal;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimelineChangedEvent implements ListenerSet.Event {
  public final PlaybackInfo playbackInfo;
  public final int reason;

  @Override
  public final void invoke(Object obj) {
    Player.EventListener eventListener = (Player.EventListener) obj;
    eventListener.onTimelineChanged(this.playbackInfo.timeline, this.reason);
  }

  public TimelineChangedEvent(PlaybackInfo playbackInfo, int reason) {
    this.playbackInfo = playbackInfo;
    this.reason = reason;
  }
}
