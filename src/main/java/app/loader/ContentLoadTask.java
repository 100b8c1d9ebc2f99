/*
 * Runs as the content holder's ready callback. It takes the holder's value, falls back to the
 * cached copy and then to the fallback, publishes the result as the loader's content and registers
 * the holder with the loader's countdown.
 */
package app.loader;

import app.config.MenuConfig;
import app.resource.CachedResource;

public final class ContentLoadTask implements Runnable {

    public final SettingsLoader loader;

    public ContentLoadTask(SettingsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        SettingsLoader settingsLoader = this.loader;
        CachedResource contentHolder = settingsLoader.contentHolder;
        if (contentHolder.value == null) {
            contentHolder.value = contentHolder.cached;
        }
        if (contentHolder.value == null) {
            contentHolder.value = contentHolder.fallback;
        }
        // The cast needs whichever of the three candidates won to be a MenuConfig.
        settingsLoader.content = (MenuConfig) contentHolder.value;
        settingsLoader.loadQueue.register(contentHolder);
    }
}
