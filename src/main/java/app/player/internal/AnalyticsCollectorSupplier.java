/*
 * A Guava Supplier that returns the same AnalyticsCollector instance, given at construction, on
 * every get.
 */
package app.player.internal;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.common.base.Supplier;

public final class AnalyticsCollectorSupplier implements Supplier {
  public final AnalyticsCollector analyticsCollector;

  public AnalyticsCollectorSupplier(AnalyticsCollector analyticsCollector) {
    this.analyticsCollector = analyticsCollector;
  }

  @Override
  public final Object get() {
    return this.analyticsCollector;
  }
}
