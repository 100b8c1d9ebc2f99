// Stand-in for ExoPlayer 2's LoadEventInfo (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.source;

public final class LoadEventInfo {}
