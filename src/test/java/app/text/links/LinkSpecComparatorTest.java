/*
 * Checks that LinkSpecComparator sorts link specs by start position ascending, puts the longer
 * span first when starts are equal, and treats identical spans as equal.
 */
package app.text.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.text.util.LinkifyCompat_LinkSpec;
import org.junit.Test;

public class LinkSpecComparatorTest {
  @Test
  public void ordersByStartThenLongerSpanFirst() {
    LinkSpecComparator comparator = LinkSpecComparator.INSTANCE;
    assertTrue(comparator.compare(spec(2, 3), spec(4, 20)) < 0);
    assertTrue(comparator.compare(spec(4, 5), spec(2, 20)) > 0);
    // Both start at 0, so the end decides: the span ending at 10 sorts before the one ending at 5.
    assertTrue(comparator.compare(spec(0, 10), spec(0, 5)) < 0);
    assertTrue(comparator.compare(spec(0, 5), spec(0, 10)) > 0);
    assertEquals(0, comparator.compare(spec(1, 5), spec(1, 5)));
  }

  private static LinkifyCompat_LinkSpec spec(int start, int end) {
    LinkifyCompat_LinkSpec spec = new LinkifyCompat_LinkSpec();
    spec.start = start;
    spec.end = end;
    return spec;
  }
}
