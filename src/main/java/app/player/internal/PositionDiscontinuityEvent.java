/*
 * A ListenerSet event that reports a position jump in both listener forms: the reason-only
 * callback and the one that also takes the old and new positions.
 */
package app.player.internal;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
  public final int reason;
  public final Player.PositionInfo oldPosition;
  public final Player.PositionInfo newPosition;

  @Override
  public final void invoke(Object obj) {
    Player.EventListener eventListener = (Player.EventListener) obj;
    eventListener.onPositionDiscontinuity(this.reason);
    // Each listener receives two calls in a fixed order, first the reason-only callback and then
    // this overload, so code handling both forms sees the jump twice.
    eventListener.onPositionDiscontinuity(this.oldPosition, this.newPosition, this.reason);
  }

  public PositionDiscontinuityEvent(
      int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    this.reason = reason;
    this.oldPosition = oldPosition;
    this.newPosition = newPosition;
  }
}
