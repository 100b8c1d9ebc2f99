package app.player.internal;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimelineChangedEvent implements ListenerSet.Event {
  public final PlaybackInfo playbackInfo;
  public final int reason;

  @Override
  public final void invoke(Object obj) {
    // The snapshot is taken when the event is built, so a later dispatch still reports that
    // timeline.
    PlaybackInfo playbackInfo = this.playbackInfo;
    int i = this.reason;
    Player.EventListener eventListener = (Player.EventListener) obj;
    int i2 = ExoPlayerImpl.a;
    // Only the timeline goes out; the reason is passed through unchanged.
    eventListener.onTimelineChanged(playbackInfo.timeline, i);
  }

  public TimelineChangedEvent(PlaybackInfo playbackInfo, int i) {
    this.playbackInfo = playbackInfo;
    this.reason = i;
  }
}
