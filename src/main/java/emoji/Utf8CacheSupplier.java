/*
 * Supplier shared through one static instance that returns a new Utf8Old_Cache on each get(), so
 * two callers never get the same cache object.
 */
package emoji;

import androidx.emoji2.text.flatbuffer.Utf8Old_Cache;

import java.util.function.Supplier;

public final class Utf8CacheSupplier implements Supplier<Object> {
    public static final Utf8CacheSupplier instance = new Utf8CacheSupplier();

    @Override
    public final Object get() {
        return new Utf8Old_Cache();
    }
}
