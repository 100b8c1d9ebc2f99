/*
 * Runs as the settings holder's ready callback. It picks the holder's value, then its cached copy,
 * then its fallback, stores the chosen one as the loader's settings and registers the holder with
 * the loader's countdown trigger.
 */
package app.loader;

import app.config.SettingsConfig;
import app.resource.CachedResource;

public final class SettingsLoadTask implements Runnable {

    public final SettingsLoader loader;

    public SettingsLoadTask(SettingsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        SettingsLoader settingsLoader = this.loader;
        CachedResource settingsHolder = settingsLoader.settingsHolder;
        if (settingsHolder.value == null) {
            settingsHolder.value = settingsHolder.cached;
        }
        if (settingsHolder.value == null) {
            settingsHolder.value = settingsHolder.fallback;
        }
        // The cast needs whichever of the three candidates won to be a SettingsConfig.
        settingsLoader.settings = (SettingsConfig) settingsHolder.value;
        settingsLoader.loadQueue.register(settingsHolder);
    }
}
