// Stand-in for ExoPlayer 2's AsynchronousMediaCodecAdapter (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.mediacodec;

public final class AsynchronousMediaCodecAdapter implements MediaCodecAdapter {
  public static String createCallbackThreadLabel(int trackType) {
    // ExoPlayer's labels differ and name the track type in words.
    return "MediaCodecCallback:" + trackType;
  }

  public static String createQueueingThreadLabel(int trackType) {
    return "MediaCodecQueueing:" + trackType;
  }
}
