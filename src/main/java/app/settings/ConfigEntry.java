/*
 * Pairs a string key with a factory for a Serializable config type; both fields stay public and
 * mutable.
 */
package app.settings;

import app.function.Factory;

import java.io.Serializable;

public class ConfigEntry<TObject extends Serializable> {

    public String key;
    public Factory<TObject> factory;

    public ConfigEntry(String key, Factory<TObject> factory){
        this.key = key;
        this.factory = factory;
    }
}
