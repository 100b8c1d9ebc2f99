/*
 * A Guava Supplier that returns the same MediaSourceFactory, given at construction, on every get.
 */
package app.player.internal;

import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.common.base.Supplier;

public final class MediaSourceFactoryHolder implements Supplier {
  public final MediaSourceFactory mediaSourceFactory;

  public MediaSourceFactoryHolder(MediaSourceFactory mediaSourceFactory) {
    this.mediaSourceFactory = mediaSourceFactory;
  }

  @Override
  public final Object get() {
    return this.mediaSourceFactory;
  }
}
