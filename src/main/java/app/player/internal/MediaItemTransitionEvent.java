package app.player.internal;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Replays one media-item change to a single listener; the item and index are fixed at
 * construction, so every listener gets the same pair.
 */
public final class MediaItemTransitionEvent implements ListenerSet.Event {
  public final MediaItem mediaItem;
  public final int mediaItemIndex;

  @Override
  public final void invoke(Object obj) {
    MediaItem mediaItem = this.mediaItem;
    int mediaItemIndex = this.mediaItemIndex;
    Player.EventListener eventListener = (Player.EventListener) obj;
    int i = ExoPlayerImpl.a;
    // The index is passed through as given; a null media item is not checked here.
    eventListener.onMediaItemTransition(mediaItem, mediaItemIndex);
  }

  public MediaItemTransitionEvent(MediaItem mediaItem, int mediaItemIndex) {
    this.mediaItem = mediaItem;
    this.mediaItemIndex = mediaItemIndex;
  }
}
