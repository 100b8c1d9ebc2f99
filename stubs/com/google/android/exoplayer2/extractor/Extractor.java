// Stand-in for ExoPlayer 2's Extractor (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.extractor;

public interface Extractor {}
