/*
 * Sorts four slow-motion segments given in reverse and checks ordering by start, then end, then
 * divisor, with equal fields comparing as 0.
 */
package app.sort;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment;
import java.util.Arrays;
import org.junit.Test;

public class SlowMotionSegmentComparatorTest {
  @Test
  public void ordersByStartThenEndThenDivisor() {
    // a and b differ only in divisor, b and c only in end, and d starts last so it sorts last
    // despite ending first.
    Segment a = new Segment(0, 20, 2);
    Segment b = new Segment(0, 20, 8);
    Segment c = new Segment(0, 30, 2);
    Segment d = new Segment(10, 15, 1);
    Object[] segments = {d, c, b, a};
    Arrays.sort(segments, SlowMotionSegmentComparator.INSTANCE);
    assertArrayEquals(new Object[] {a, b, c, d}, segments);
    assertEquals(0, SlowMotionSegmentComparator.INSTANCE.compare(a, new Segment(0, 20, 2)));
  }
}
