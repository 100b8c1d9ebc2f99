// Stand-in for ExoPlayer 2's FragmentedMp4Extractor (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public final class FragmentedMp4Extractor implements Extractor {}
