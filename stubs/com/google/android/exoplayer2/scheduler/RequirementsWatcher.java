// Stand-in for ExoPlayer 2's RequirementsWatcher (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.scheduler;

import java.util.function.IntSupplier;

public final class RequirementsWatcher {
  public interface Listener {
    void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements);
  }

  private final Listener listener;
  /** Reads which requirements (Requirements flags) are not met now. */
  private final IntSupplier notMetNow;
  private int notMetRequirements;
  public NetworkCallback networkCallback;

  public RequirementsWatcher(Listener listener, IntSupplier notMetNow) {
    this.listener = listener;
    this.notMetNow = notMetNow;
  }

  public void checkRequirements() {
    int notMet = notMetNow.getAsInt();
    if (notMet != notMetRequirements) {
      notMetRequirements = notMet;
      listener.onRequirementsStateChanged(this, notMet);
    }
  }

  public void recheckNotMetNetworkRequirements() {
    // ExoPlayer also rechecks for unmetered network; NETWORK only here.
    if ((notMetRequirements & Requirements.NETWORK) != 0) {
      checkRequirements();
    }
  }

  public static final class NetworkCallback {
    public final RequirementsWatcher this$0;

    public NetworkCallback(RequirementsWatcher watcher) {
      this.this$0 = watcher;
    }
  }
}
