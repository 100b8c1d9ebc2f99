/*
 * Runnable that has the RequirementsWatcher reached as callback.this$0 recheck only its not-met
 * network requirements.
 */
package app.scheduler;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class RequirementsRecheckTask implements Runnable {
    public final RequirementsWatcher.NetworkCallback callback;

    public RequirementsRecheckTask(RequirementsWatcher.NetworkCallback callback) {
      this.callback = callback;
    }

    @Override
    public final void run() {
      // A null networkCallback on the watcher at run time makes the task do nothing.
      if (callback.this$0.networkCallback != null) {
        callback.this$0.recheckNotMetNetworkRequirements();
      }
    }
}
