/*
 * Checks that WebvttCueComparator puts cues in ascending start-time order, including at the long
 * extremes, starting from a shuffled array.
 */
package text.webvtt.sort;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import java.util.Arrays;
import org.junit.Test;

public class WebvttCueComparatorTest {
  @Test
  public void sortsByStartTimeEarliestFirstWithoutOverflow() {
    WebvttCueInfo earliest = new WebvttCueInfo(Long.MIN_VALUE);
    WebvttCueInfo one = new WebvttCueInfo(1_000L);
    WebvttCueInfo two = new WebvttCueInfo(2_000L);
    WebvttCueInfo latest = new WebvttCueInfo(Long.MAX_VALUE);
    WebvttCueInfo[] cues = {two, latest, earliest, one};
    Arrays.sort(cues, WebvttCueComparator.INSTANCE);
    // Long.MAX_VALUE minus Long.MIN_VALUE wraps to -1, so a comparator that subtracted start times
    // would put latest before earliest.
    assertArrayEquals(new WebvttCueInfo[] {earliest, one, two, latest}, cues);
  }
}
