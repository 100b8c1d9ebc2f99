// Stand-in for ExoPlayer 2's MediaSourceFactory (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.source;

public interface MediaSourceFactory {}
