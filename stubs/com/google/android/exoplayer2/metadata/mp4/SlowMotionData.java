// Stand-in for ExoPlayer 2's SlowMotionData (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.metadata.mp4;

public final class SlowMotionData {
  public static final class Segment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
      // ExoPlayer requires start before end; unchecked here.
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
    }
  }
}
