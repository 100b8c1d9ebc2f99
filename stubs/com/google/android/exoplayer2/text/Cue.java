// Stand-in for ExoPlayer 2's Cue (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.text;

public final class Cue {}
