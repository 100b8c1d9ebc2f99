// Stand-in for ExoPlayer 2's Cea708Decoder (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.text.cea;

public final class Cea708Decoder {
  public static final class Cea708CueInfo {
    public final int priority;

    public Cea708CueInfo(int priority) {
      this.priority = priority;
    }
  }
}
