// Stand-in for ExoPlayer 2's Track (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.extractor.mp4;

public final class Track {}
