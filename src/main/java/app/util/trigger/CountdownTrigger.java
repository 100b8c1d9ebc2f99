package app.util.trigger;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action on every registration once the number of registered objects reaches a threshold.
 * Non-null objects that were already registered are ignored.
 */
public class CountdownTrigger {
    public final List<Object> seen;
    public Runnable action;
    public int threshold;

    public CountdownTrigger(int threshold, Runnable action) {
        this.seen = new ArrayList<>();
        this.threshold = threshold;
        this.action = action;
    }

    public void register(Object obj) {
        // Duplicates are detected with equals(). Null is never deduplicated, so each null
        // registration counts again.
        if (obj == null || !seen.contains(obj)) {
            seen.add(obj);
            boolean thresholdReached = false;
            // A threshold of zero or below fires on the first registration. Once reached, every
            // later new registration fires again.
            if (seen.size() >= threshold) {
                thresholdReached = true;
            }
            if (thresholdReached && action != null) {
                action.run();
            }
        }
    }
}
