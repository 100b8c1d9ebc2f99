package app.cache

import java.io.IOException

import kotlin.Throws

/**
 * A cache that can contains key-value pairs.
 *
 *
 * @param TKey The type of the key.
 * @param TObject The type of the object to cache.
 */
interface KeyValueCache<TKey, TObject> {
    /**
     * Checks whether an object is outdated or missing.
     *
     * @param key The object key.
     * @param maxAgeMillis The maximum age of an object.
     * @return true if the object is missing or at least maxAgeMillis old, false otherwise.
     * @throws IOException if an I/O error occurs.
     */
    @Throws(IOException::class)
    fun isExpired(key: TKey, maxAgeMillis: Long): Boolean

    /**
     * Get an object from the cache.
     *
     * @param key The object key.
     * @return The object from the cache or null.
     * @throws IOException if an I/O error occurs.
     */
    @Throws(IOException::class)
    operator fun get(key: TKey): TObject?

    /**
     * Put an object to the cache, or update if an object already exists.
     *
     * @param key The object key.
     * @param value The object to put.
     */
    fun put(key: TKey, value: TObject?)
}
