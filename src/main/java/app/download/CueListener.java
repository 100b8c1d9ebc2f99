/*
 * Shared TextOutput whose onCues does not read the cue list and only reads
 * DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT into a local; reading that
 * static field makes Java initialize DownloadHelper if it is not yet initialized.
 */
package app.download;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

public final class CueListener implements TextOutput {
  public static final CueListener INSTANCE = new CueListener();

  @Override
  public void onCues(List<Cue> list) {
    DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
  }
}
