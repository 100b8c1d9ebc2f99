/*
 * Shared comparator that casts both arguments to SlowMotionData.Segment, so any other type throws
 * ClassCastException.
 */
package app.sort;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class SlowMotionSegmentComparator implements Comparator<Object> {
  public static final SlowMotionSegmentComparator INSTANCE = new SlowMotionSegmentComparator();

  @Override
  public final int compare(Object o, Object o2) {
    SlowMotionData.Segment segment = (SlowMotionData.Segment) o;
    SlowMotionData.Segment segment2 = (SlowMotionData.Segment) o2;
    // Orders by startTimeMs, then endTimeMs, then speedDivisor; e.g. (1000, 2000, 4) sorts before
    // (1000, 3000, 2) because end 2000 < 3000 decides.
    return ComparisonChain.start().compare(segment.startTimeMs, segment2.startTimeMs).compare(segment.endTimeMs, segment2.endTimeMs).compare(segment.speedDivisor, segment2.speedDivisor).result();
  }
}
