package app.player.internal;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries one discontinuity so it can be replayed to each registered listener.
 */
public final class PositionDiscontinuityEvent implements ListenerSet.Event {
  public final int reason;
  public final Player.PositionInfo oldPosition;
  public final Player.PositionInfo newPosition;

  @Override
  public final void invoke(Object obj) {
    int i = this.reason;
    Player.PositionInfo positionInfo = this.oldPosition;
    Player.PositionInfo positionInfo2 = this.newPosition;
    Player.EventListener eventListener = (Player.EventListener) obj;
    int i2 = ExoPlayerImpl.a;
    // Both overloads get the same reason, the reason-only one first; a listener overriding both
    // sees the event twice.
    eventListener.onPositionDiscontinuity(i);
    eventListener.onPositionDiscontinuity(positionInfo, positionInfo2, i);
  }

  public PositionDiscontinuityEvent(
      int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
    this.reason = i;
    this.oldPosition = positionInfo;
    this.newPosition = positionInfo2;
  }
}
