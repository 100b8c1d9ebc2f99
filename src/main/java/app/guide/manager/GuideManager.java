package app.guide.manager;

import android.os.Handler;

import com.solretia.krwgwrgrw.GuideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class for manager classes.
 */
public abstract class GuideManager {
    public boolean initialized;
    public boolean finished;
    public List<ManagerListener> listeners = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the manager.
     */
    public Handler handler = new Handler();

    /**
     * Initializes this manager.
     * Implement initialization code inside {@link #onInitialize(GuideActivity)}
     */
    public final void initialize(GuideActivity activity) {
        if (initialized) {
            throw new RuntimeException("manager already initialized: " + getClass().getSimpleName());
        }
        // Set before onInitialize so that a finish() called synchronously from it passes the
        // initialized check.
        initialized = true;
        onInitialize(activity);
    }

    /**
     * Code to run when this manager is released.
     */
    public abstract void release();

    /**
     * Code to run when this manager is being initialized.
     * You should call {@link #finish()} to tell the listeners that this is ready.
     */
    public abstract void onInitialize(GuideActivity activity);

    /**
     * Finishes this current manager.
     */
    public void finish() {
        // Before initialization and after the first finish, this does nothing.
        if (this.initialized == false) {
            return;
        }
        if (this.finished) {
            return;
        }
        this.finished = true;
        // Iterates over a copy so a listener may add or remove listeners while being notified.
        for (ManagerListener listener : new ArrayList<>(listeners)) {
            listener.onManagerFinished(this);
        }
        // Cleared so each listener hears about this manager only once.
        listeners.clear();
    }

    public interface ManagerListener {
        void onManagerFinished(GuideManager manager);
    }
}
