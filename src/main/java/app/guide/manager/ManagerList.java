package app.guide.manager;

import androidx.annotation.Nullable;

import app.annotation.DependsOn;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom {@link ArrayList} that supports {@link DependsOn} dependencies.
 * Dependencies are resolved with {@link #resolveDependencies(GuideManager)}
 */
public class ManagerList extends ArrayList<GuideManager> {
    /**
     * @return a {@link List} of manager dependencies specified in
     * {@link DependsOn}, or null if there are none.
     */
    @Nullable
    public List<GuideManager> resolveDependencies(GuideManager manager) {
        // Matching uses the exact runtime class, so an instance of a subclass does not satisfy a
        // dependency.
        DependsOn dependsOn = manager.getClass().getAnnotation(DependsOn.class);
        if (dependsOn == null) {
            return null;
        }
        // Each listed class takes the first matching manager in list order. A class listed twice
        // appears twice in the result.
        Class[] dependencies = dependsOn.value();
        List<GuideManager> found = new ArrayList<>();
        out:
        for (Class clazz : dependencies) {
            for (GuideManager candidate : this) {
                if (candidate.getClass().equals(clazz)) {
                    found.add(candidate);
                    continue out;
                }
            }
            // Every listed class must already be in this list, or resolution fails.
            throw new RuntimeException("Cant find manager with class name " + clazz.getSimpleName());
        }
        // An annotation with no classes also yields null, the same as having no annotation.
        return found.size() == 0 ? null : found;
    }
}
