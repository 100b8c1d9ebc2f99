/*
 * Owns a guide activity's manager list, a finished counter and an optional completion callback. It
 * also tears all managers down.
 */
package app.guide.manager;

import com.solretia.krwgwrgrw.GuideActivity;

public class ManagerHost {
    public ManagerList managers = new ManagerList();
    public GuideActivity activity;
    public Runnable onAllFinished;
    public int finishedCount;

    public ManagerHost(GuideActivity activity) {
        this.activity = activity;
    }

    public void destroyManagers() {
        for (GuideManager manager : this.managers) {
            manager.listeners.clear();
            manager.getClass().getSimpleName();
            // Only initialized managers are reset and released. Clearing the flags lets initialize
            // run again without throwing.
            if (manager.initialized) {
                manager.initialized = false;
                manager.finished = false;
                manager.handler.removeCallbacksAndMessages(null);
                ManagerReleaseTask task = new ManagerReleaseTask(manager);
                manager.getClass().getSimpleName();
                // A failure in one release is swallowed, so the loop still releases the remaining
                // managers before the list is cleared.
                try {
                    task.run();
                } catch (Throwable th) {
                }
            }
        }
        managers.clear();
    }
}
