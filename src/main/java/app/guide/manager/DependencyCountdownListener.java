/*
 * Delays initializing one guide manager until its dependencies report finished. It counts finish
 * callbacks down from the dependency count, then initializes the waiting manager with the stored
 * activity.
 */
package app.guide.manager;

import com.solretia.krwgwrgrw.GuideActivity;

import java.util.List;

/**
 * Responible of initializing and starting a manager after its dependencies have finished.
 */
public class DependencyCountdownListener implements GuideManager.ManagerListener {
    public final List dependencies;
    public final GuideManager manager;
    public final GuideActivity activity;
    public int remaining;

    public DependencyCountdownListener(ManagerList managers, List dependencies, GuideManager manager, GuideActivity activity) {
        this.dependencies = dependencies;
        this.manager = manager;
        this.activity = activity;
        this.remaining = dependencies.size();
    }

    @Override
    public void onManagerFinished(GuideManager dependency) {
        --remaining;
        // The test is equality, not <=, so callbacks past zero never initialize again;
        // GuideManager.initialize would throw on a second call anyway.
        if (remaining == 0) {
            manager.initialize(activity);
        }
    }
}
