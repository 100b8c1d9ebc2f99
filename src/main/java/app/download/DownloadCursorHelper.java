/*
 * Static helpers that express cursor position checks and moves through getCount(), getPosition()
 * and moveToPosition(); position -1 is before the first row and position count is after the last.
 */
package app.download;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class DownloadCursorHelper {
  /**
   * An empty cursor counts as after-last; otherwise, with count 3, only position 3 is after-last.
   */
  public static boolean isAfterLast(DownloadCursor cursor) {
    int count = cursor.getCount();
    return count == 0 || cursor.getPosition() == cursor.getCount();
  }

  public static boolean isBeforeFirst(DownloadCursor cursor) {
    int count = cursor.getCount();
    return count == 0 || cursor.getPosition() == -1;
  }

  public static boolean isFirst(DownloadCursor cursor) {
    return cursor.getPosition() == 0 && cursor.getCount() != 0;
  }

  /**
   * With count 3 the last row is position 2; with count 0, position -1 would match, so the count
   * check rules that out.
   */
  public static boolean isLast(DownloadCursor cursor) {
    int count = cursor.getCount();
    return cursor.getPosition() == count + -1 && count != 0;
  }

  public static boolean moveToFirst(DownloadCursor cursor) {
    return cursor.moveToPosition(0);
  }

  /**
   * On an empty cursor this asks moveToPosition for position -1.
   */
  public static boolean moveToLast(DownloadCursor cursor) {
    return cursor.moveToPosition(cursor.getCount() - 1);
  }

  /**
   * Moves relative to the current position, e.g. from -1 to 0 for the first row; moveToPosition
   * decides the returned value.
   */
  public static boolean moveToNext(DownloadCursor cursor) {
    return cursor.moveToPosition(cursor.getPosition() + 1);
  }

  public static boolean moveToPrevious(DownloadCursor cursor) {
    return cursor.moveToPosition(cursor.getPosition() - 1);
  }
}
