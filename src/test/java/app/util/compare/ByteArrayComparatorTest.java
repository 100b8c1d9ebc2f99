/*
 * Checks that ByteArrayComparator puts shorter arrays first and compares arrays of equal length at
 * the first differing signed byte, returning the difference.
 */
package app.util.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ByteArrayComparatorTest {
  @Test
  public void ordersByLengthThenByFirstDifferingSignedByte() {
    ByteArrayComparator comparator = ByteArrayComparator.INSTANCE;
    assertTrue(comparator.compare(new byte[] {9}, new byte[] {1, 2}) < 0);
    assertTrue(comparator.compare(new byte[] {1, 2}, new byte[] {9}) > 0);
    assertTrue(comparator.compare(new byte[] {1, 2}, new byte[] {1, 3}) < 0);
    // 0xFF is -1 as a signed byte, and -1 - 1 gives -2.
    assertEquals(-2, comparator.compare(new byte[] {(byte) 0xFF}, new byte[] {0x01}));
    assertEquals(0, comparator.compare(new byte[] {4, 5}, new byte[] {4, 5}));
  }
}
