// Stand-in for ExoPlayer 2's ListenerSet (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
  public interface Event<T> {
    void invoke(T listener);
  }
}
