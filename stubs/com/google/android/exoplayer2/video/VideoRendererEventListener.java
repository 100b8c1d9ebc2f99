// Stand-in for ExoPlayer 2's VideoRendererEventListener (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {}
