package app.loader;

import app.function.Lookup;
import app.resource.ResourceClient;

/**
 * Looks up settings by the stored key; source must be a ResourceClient or the cast throws.
 */
public final class SettingsLookup implements Lookup {

    public final String key;

    public SettingsLookup(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object source) {
        return ((ResourceClient) source).loadSettings(key);
    }
}
