// Stand-in for ExoPlayer 2's ExoPlaybackException (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
  public final int errorCode;

  private ExoPlaybackException(Throwable cause, int errorCode) {
    super(cause);
    this.errorCode = errorCode;
  }

  public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
    return new ExoPlaybackException(cause, errorCode);
  }
}
