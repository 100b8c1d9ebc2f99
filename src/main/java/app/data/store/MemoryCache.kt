/*
 * An empty class with no members, state or behavior.
 */
package app.data.store

class MemoryCache
