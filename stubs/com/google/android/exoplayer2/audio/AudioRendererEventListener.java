// Stand-in for ExoPlayer 2's AudioRendererEventListener (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {}
