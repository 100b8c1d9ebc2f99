// Stand-in for ExoPlayer 2's MediaCodecUtil (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
  public interface ScoreProvider<T> {
    int getScore(T t);
  }

  public static class DecoderQueryException extends Exception {
    public DecoderQueryException(String message) {
      super(message);
    }
  }
}
