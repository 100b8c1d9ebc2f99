// Stand-in for ExoPlayer 2's BandwidthMeter (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {}
