// Stand-in for ExoPlayer 2's ExoTimeoutException (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {
  public final int timeoutOperation;

  public ExoTimeoutException(int timeoutOperation) {
    this.timeoutOperation = timeoutOperation;
  }
}
