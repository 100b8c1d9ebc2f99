// Stand-in for ExoPlayer 2's WebvttCueInfo (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.text.webvtt;

public final class WebvttCueInfo {
  public final long startTimeUs;

  public WebvttCueInfo(long startTimeUs) {
    this.startTimeUs = startTimeUs;
  }
}
