/*
 * Checks static cursor-navigation helpers against a minimal DownloadCursor, built in the test,
 * that only tracks a position clamped to -1..count. One test covers an empty cursor, where
 * before-first and after-last both hold but first and last do not. The other walks three rows
 * forward and back across both ends.
 */
package app.download;

import static app.download.DownloadCursorHelper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.offline.DownloadCursor;
import org.junit.Test;

public class DownloadCursorHelperTest {
  /** Moves like an Android cursor: out-of-range moves stop at -1 or count and return false. */
  static DownloadCursor cursor(int count) {
    return new DownloadCursor() {
      int position = -1;

      @Override public int getCount() { return count; }
      @Override public int getPosition() { return position; }
      @Override public boolean moveToPosition(int target) {
        // Example with count 3: moveToPosition(5) stops at 3, after last, and returns false;
        // moveToPosition(-4) stops at -1 and returns false.
        position = Math.max(-1, Math.min(count, target));
        return position == target && target >= 0 && target < count;
      }
    };
  }

  @Test
  public void emptyCursorIsBeforeFirstAndAfterLastButNeitherFirstNorLast() {
    DownloadCursor empty = cursor(0);
    assertTrue(isBeforeFirst(empty));
    assertTrue(isAfterLast(empty));
    assertFalse(isFirst(empty));
    assertFalse(isLast(empty));
    assertFalse(moveToFirst(empty));
    assertFalse(moveToLast(empty));
    // The failed moves leave the empty cursor still reading as after last.
    assertTrue(isAfterLast(empty));
  }

  @Test
  public void navigationWalksANonEmptyCursorFromFirstToLast() {
    DownloadCursor c = cursor(3);
    assertTrue(isBeforeFirst(c));
    assertFalse(isAfterLast(c));
    assertTrue(moveToFirst(c));
    assertTrue(isFirst(c));
    assertFalse(isBeforeFirst(c));
    assertTrue(moveToNext(c));
    assertFalse(isFirst(c));
    assertFalse(isLast(c));
    assertTrue(moveToNext(c));
    assertTrue(isLast(c));
    // Moving past row 2 stops at position 3, after last, and moving back from there lands on row 2
    // again.
    assertFalse(moveToNext(c));
    assertTrue(isAfterLast(c));
    assertTrue(moveToPrevious(c));
    assertTrue(isLast(c));
    assertTrue(moveToFirst(c));
    // Moving back from row 0 fails but leaves the cursor before first, at -1.
    assertFalse(moveToPrevious(c));
    assertTrue(isBeforeFirst(c));
    assertTrue(moveToLast(c));
    assertEquals(2, c.getPosition());
  }
}
