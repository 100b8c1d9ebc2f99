/*
 * One shared ListenerSet event that reports a playback error to each listener. Every invoke builds
 * a new ExoPlaybackException wrapping an ExoTimeoutException, so listeners never receive the same
 * exception object.
 */
package app.player.internal;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerErrorEvent implements ListenerSet.Event {
  public static final PlayerErrorEvent INSTANCE = new PlayerErrorEvent();

  @Override
  public final void invoke(Object obj) {
    Player.EventListener eventListener = (Player.EventListener) obj;
    eventListener.onPlayerError(
        ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
  }
}
