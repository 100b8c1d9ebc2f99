// Stand-in for ExoPlayer 2's VideoSize (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.video;

public final class VideoSize {}
