/*
 * Shared TrackSelector.InvalidationListener whose onTrackSelectionsInvalidated only reads
 * DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT into a local; the static field
 * read makes Java initialize DownloadHelper if it is not yet initialized.
 */
package app.download;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class TrackSelectionInvalidationListener implements TrackSelector.InvalidationListener {
  public static final TrackSelectionInvalidationListener INSTANCE = new TrackSelectionInvalidationListener();

  @Override
  public void onTrackSelectionsInvalidated() {
    DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
  }
}
