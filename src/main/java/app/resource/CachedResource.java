package app.resource;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.function.Lookup;
import app.settings.AppStorage;
import app.settings.ConfigEntry;

/**
 * One config loaded three ways: value is the fresh load from the source, cached the last good copy
 * kept under AppStorage.filesDir by the entry's key, fallback a new object from the entry's
 * factory. load() works on its own thread and runs onReady's callbacks on the main thread.
 */
public class CachedResource<T extends Serializable> {

    /**
     * Static and mutable, so replacing it changes every later load.
     */
    public static ResourceClient client = new ResourceClient();

    /**
     * When set, a fresh load is kept as the copy for the next time.
     */
    public final boolean keepCopy;
    public final ConfigEntry<T> entry;
    public final String source;
    public final Lookup lookup;

    public T value;
    public T cached;
    public T fallback;
    public final Callbacks onReady = new Callbacks();

    public CachedResource(boolean keepCopy, ConfigEntry<T> entry, String source, Lookup lookup) {
        this.keepCopy = keepCopy;
        this.entry = entry;
        this.source = source;
        this.lookup = lookup;
    }

    public void load() {
        final Handler main = new Handler(Looper.getMainLooper());
        // The file is named by the entry's key, so two entries with the same key share one copy.
        final File file = new File(AppStorage.INSTANCE.filesDir, entry.key);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unchecked cast. A lookup that returns another type fails only where value is
                // used as T.
                final T fresh = (T) lookup.apply(client);
                // Read before the fresh value is written, so cached holds the previous run's copy,
                // not this one.
                final T copy = keepCopy ? read(file) : null;
                if (keepCopy && fresh != null) {
                    // A null fresh load leaves the old file in place.
                    write(file, fresh);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        value = fresh;
                        cached = copy;
                        // A new fallback is made on every load, on the main thread.
                        fallback = entry.factory.create();
                        // A copy, so a callback may add or remove callbacks while the loop runs.
                        for (Runnable callback : new ArrayList<>(onReady.callbacks)) {
                            callback.run();
                        }
                    }
                });
            }
        }, "load " + source).start();
    }

    /**
     * Drops the values and the callbacks, so a load still running reaches no one.
     */
    public void clear() {
        onReady.callbacks.clear();
        value = null;
        cached = null;
        fallback = null;
    }

    public T read(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (Exception e) {
            // Any failure, including a missing file or a changed class, reads as no copy.
            return null;
        }
    }

    public void write(File file, T object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (Exception e) {
            // A failed write deletes the file, so a partly written object is never read back.
            file.delete();
        }
    }

    public static class Callbacks {
        public final List<Runnable> callbacks = new ArrayList<>();
    }
}
