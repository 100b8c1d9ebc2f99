/*
 * Runnable wrapper that calls release on one manager, which lets ManagerHost run each release
 * inside its try block.
 */
package app.guide.manager;

public final class ManagerReleaseTask implements Runnable {
    public final GuideManager manager;

    public ManagerReleaseTask(GuideManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.release();
    }
}
