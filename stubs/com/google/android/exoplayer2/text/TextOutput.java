// Stand-in for ExoPlayer 2's TextOutput (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
  void onCues(List<Cue> cues);
}
