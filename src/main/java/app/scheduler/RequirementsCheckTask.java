/*
 * Runnable that has the RequirementsWatcher reached as callback.this$0 check its requirements
 * again.
 */
package app.scheduler;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class RequirementsCheckTask implements Runnable {
    public final RequirementsWatcher.NetworkCallback callback;

    public RequirementsCheckTask(RequirementsWatcher.NetworkCallback callback) {
      this.callback = callback;
    }

    @Override
    public final void run() {
      // If that watcher's networkCallback is null when the task runs, nothing is checked.
      if (callback.this$0.networkCallback != null) {
        callback.this$0.checkRequirements();
      }
    }
}
