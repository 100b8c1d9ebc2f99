// Stand-in for ExoPlayer 2's MediaLoadData (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.source;

public final class MediaLoadData {}
