// Stand-in for ExoPlayer 2's Clock (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.util;

public interface Clock {}
