/*
 * Holds one MemoryCache instance, created with each CacheStore.
 */
package app.data.store

class CacheStore {

    val cache = MemoryCache()
}
