// Stand-in for ExoPlayer 2's MediaCodecAdapter (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.mediacodec;

public interface MediaCodecAdapter {
  interface OnFrameRenderedListener {
    void onFrameRendered(MediaCodecAdapter codec, long presentationTimeUs, long nanoTime);
  }
}
