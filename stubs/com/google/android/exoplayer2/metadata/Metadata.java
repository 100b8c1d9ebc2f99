// Stand-in for ExoPlayer 2's Metadata (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.metadata;

public final class Metadata {}
