// Stand-in for ExoPlayer 2's Format (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

public final class Format {
  public final String sampleMimeType;

  public Format(String sampleMimeType) {
    this.sampleMimeType = sampleMimeType;
  }
}
