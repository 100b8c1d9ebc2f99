/*
 * A Guava Supplier that builds a new ExoPlayer AnalyticsCollector on each get, using the clock of
 * the stored builder.
 */
package app.player.internal;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Supplier;

public final class AnalyticsCollectorFactory implements Supplier {
  public final ExoPlayer.Builder builder;

  @Override
  public final Object get() {
    // The clock is read at get time rather than at construction; checkNotNull throws if it is
    // null.
    return new AnalyticsCollector(Assertions.checkNotNull(this.builder.clock));
  }

  public AnalyticsCollectorFactory(ExoPlayer.Builder builder) {
    this.builder = builder;
  }
}
