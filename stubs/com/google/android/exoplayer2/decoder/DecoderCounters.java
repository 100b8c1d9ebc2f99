// Stand-in for ExoPlayer 2's DecoderCounters (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {}
