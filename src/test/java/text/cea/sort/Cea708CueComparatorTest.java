/*
 * Checks that Cea708CueComparator puts cues in descending priority order, including at the int
 * extremes, starting from a shuffled array.
 */
package text.cea.sort;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.exoplayer2.text.cea.Cea708Decoder.Cea708CueInfo;
import java.util.Arrays;
import org.junit.Test;

public class Cea708CueComparatorTest {
  @Test
  public void sortsByPriorityHighestFirstWithoutOverflow() {
    Cea708CueInfo low = new Cea708CueInfo(Integer.MIN_VALUE);
    Cea708CueInfo one = new Cea708CueInfo(1);
    Cea708CueInfo two = new Cea708CueInfo(2);
    Cea708CueInfo high = new Cea708CueInfo(Integer.MAX_VALUE);
    Cea708CueInfo[] cues = {one, low, high, two};
    Arrays.sort(cues, Cea708CueComparator.INSTANCE);
    // Integer.MAX_VALUE minus Integer.MIN_VALUE wraps to -1, so a comparator that subtracted
    // priorities would misplace high and low here.
    assertArrayEquals(new Cea708CueInfo[] {high, two, one, low}, cues);
  }
}
