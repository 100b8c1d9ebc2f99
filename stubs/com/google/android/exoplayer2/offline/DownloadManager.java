// Stand-in for ExoPlayer 2's DownloadManager (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.offline;

public final class DownloadManager {
  public interface Listener {}
}
