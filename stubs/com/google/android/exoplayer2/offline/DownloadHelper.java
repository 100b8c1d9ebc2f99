// Stand-in for ExoPlayer 2's DownloadHelper (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class DownloadHelper {
  public static final DefaultTrackSelector.Parameters DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT =
      new DefaultTrackSelector.Parameters();

  public interface Callback {
    void onPrepared(DownloadHelper helper);
  }
}
