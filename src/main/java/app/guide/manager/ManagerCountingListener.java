/*
 * Counts finished managers on a host and runs the host's completion callback when all have
 * finished.
 */
package app.guide.manager;

/**
 * @see GuideManager#finish()
 */
public final class ManagerCountingListener implements GuideManager.ManagerListener {
    public final ManagerHost host;

    public ManagerCountingListener(ManagerHost host) {
        this.host = host;
    }

    @Override
    public final void onManagerFinished(GuideManager manager) {
        // Because the test is >=, the callback runs again on every finish after the total; with 3
        // managers it fires at counts 3 and 4.
        if (++host.finishedCount >= host.managers.size() && host.onAllFinished != null) {
            host.onAllFinished.run();
        }
    }
}
