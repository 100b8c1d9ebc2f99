/*
 * A ListenerSet event that tells each player listener the current media item changed, by casting
 * it to Player.EventListener and calling onMediaItemTransition.
 */
package app.player.internal;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
  public final MediaItem mediaItem;
  public final int mediaItemIndex;

  @Override
  public final void invoke(Object obj) {
    Player.EventListener eventListener = (Player.EventListener) obj;
    // The stored int is passed as the second argument, which
    // Player.EventListener.onMediaItemTransition takes as the transition reason.
    eventListener.onMediaItemTransition(this.mediaItem, this.mediaItemIndex);
  }

  public MediaItemTransitionEvent(MediaItem mediaItem, int mediaItemIndex) {
    this.mediaItem = mediaItem;
    this.mediaItemIndex = mediaItemIndex;
  }
}
