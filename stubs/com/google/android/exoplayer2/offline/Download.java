// Stand-in for ExoPlayer 2's Download (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.offline;

public final class Download {}
