// Stand-in for ExoPlayer 2's AnalyticsCollector (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.Clock;

public class AnalyticsCollector {
  public final Clock clock;

  public AnalyticsCollector(Clock clock) {
    this.clock = clock;
  }
}
