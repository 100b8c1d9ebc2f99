// Stand-in for ExoPlayer 2's Mp3Extractor (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;

public final class Mp3Extractor implements Extractor {}
