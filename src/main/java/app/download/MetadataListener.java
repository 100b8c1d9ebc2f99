/*
 * Shared MetadataOutput whose onMetadata does not read the metadata and only copies
 * DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT into a local; that static read
 * makes Java initialize DownloadHelper if it is not yet initialized.
 */
package app.download;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class MetadataListener implements MetadataOutput {
  public static final MetadataListener INSTANCE = new MetadataListener();

  @Override
  public void onMetadata(Metadata metadata) {
    DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
  }
}
