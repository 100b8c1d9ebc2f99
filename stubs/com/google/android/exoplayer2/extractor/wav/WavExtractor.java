// Stand-in for ExoPlayer 2's WavExtractor (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.extractor.wav;

import com.google.android.exoplayer2.extractor.Extractor;

public final class WavExtractor implements Extractor {}
