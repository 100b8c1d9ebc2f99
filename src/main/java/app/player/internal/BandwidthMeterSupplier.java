/*
 * A Guava Supplier that returns the single BandwidthMeter given at construction, the same instance
 * on every get.
 */
package app.player.internal;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
  public final BandwidthMeter bandwidthMeter;

  public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter) {
    this.bandwidthMeter = bandwidthMeter;
  }

  @Override
  public final Object get() {
    return this.bandwidthMeter;
  }
}
