// Stand-in for ExoPlayer 2's ExoPlayer (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Clock;

public interface ExoPlayer {
  final class Builder {
    public Clock clock;
  }
}
