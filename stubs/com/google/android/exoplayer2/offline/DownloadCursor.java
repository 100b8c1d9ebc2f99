// Stand-in for ExoPlayer 2's DownloadCursor (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.offline;

public interface DownloadCursor {
  int getCount();

  int getPosition();

  boolean moveToPosition(int position);
}
