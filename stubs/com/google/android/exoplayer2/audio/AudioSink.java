// Stand-in for ExoPlayer 2's AudioSink (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.audio;

public interface AudioSink {
  interface Listener {}
}
