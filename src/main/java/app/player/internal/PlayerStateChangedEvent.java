/*
 * A ListenerSet event that passes playWhenReady and playbackState from the stored PlaybackInfo to
 * each listener's onPlayerStateChanged. Both values are read when invoke runs, not when the event
 * is built.
 */
package app.player.internal;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateChangedEvent implements ListenerSet.Event {
  public final PlaybackInfo playbackInfo;

  @Override
  public final void invoke(Object obj) {
    Player.EventListener eventListener = (Player.EventListener) obj;
    eventListener.onPlayerStateChanged(
        this.playbackInfo.playWhenReady, this.playbackInfo.playbackState);
  }

  public PlayerStateChangedEvent(PlaybackInfo playbackInfo) {
    this.playbackInfo = playbackInfo;
  }
}
