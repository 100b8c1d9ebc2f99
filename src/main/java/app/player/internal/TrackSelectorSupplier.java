/*
 * A Guava Supplier that returns the same TrackSelector instance, given at construction, on every
 * get.
 */
package app.player.internal;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier {
  public final TrackSelector trackSelector;

  public TrackSelectorSupplier(TrackSelector trackSelector) {
    this.trackSelector = trackSelector;
  }

  @Override
  public final Object get() {
    return this.trackSelector;
  }
}
