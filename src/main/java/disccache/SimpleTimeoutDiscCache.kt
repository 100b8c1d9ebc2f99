/*
 * Caches values by string key, both in memory and as JSON files under a root directory, and stamps
 * each with its write time so callers can judge staleness. put fills the memory map and writes a
 * DiscCacheItem to the path from CacheFiles. get and isExpired both go through loadEntry, which
 * tries memory first, then reads and parses the file and keeps the result in memory. The public
 * methods lock on the instance, so the map and the files are touched by one thread at a time.
 */
package disccache

import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent
import android.util.Log
import app.cache.KeyValueCache
import com.google.gson.JsonSyntaxException
import json.GsonHolder
import json.JsonConverter
import java.io.File
import java.io.IOException
import kotlin.reflect.KClass

internal class SimpleTimeoutDiscCache<T: Any>(
    filesDirectory: String,
    val valueClass: KClass<T>,
) : KeyValueCache<String, T> {

    private val rootDir = File(filesDirectory)
    private val memoryCache = HashMap<String, TimedValue<T>>()
    private val serializer = JsonConverter()

    override fun isExpired(key: String, staleTime: Long): Boolean {
        synchronized(this) {
            val entry = loadEntry(key) ?: return true
            val currentTime = System.currentTimeMillis()
            // A missing entry counts as expired, and a negative staleTime is raised to 0. An entry
            // stored at 1000 and checked at 1500 with staleTime 500 is expired, since 500 >= 500.
            return currentTime - entry.timestamp >= maxOf(0, staleTime)
        }
    }

    private fun loadEntry(key: String?): TimedValue<T>? {
        if(key == null) return null
        var timedValue = memoryCache[key]
        if (timedValue != null) {
            return timedValue
        }

        // Passing false means a lookup never creates directories.
        val file = CacheFiles.fileForKey(rootDir, key, false)
        if (!file.exists()) return null
        try {
            val diskString = file.readText()
            val diskValue = serializer.fromJson(diskString, DiscCacheItem::class)
            // Parsing takes two steps: first the outer record, then its embedded string as
            // valueClass.
            timedValue = TimedValue(diskValue.timestamp, serializer.fromJson(diskValue.jsonString, valueClass))
            memoryCache[key] = timedValue
            return timedValue
        } catch (ioException: IOException) {
            // An I/O failure is reported to analytics, and a JSON error is silent; in both cases
            // the method ends by returning null.
            val bundle = AnalyticsEvent("ERROR", mapOf((ioException::class.simpleName ?: "UNKNOWN_NAME") to (ioException.message ?: "UNKNOWN_MESSAGE")))
            Analytics.engine?.reportEvent(bundle)
        } catch (syntaxException: JsonSyntaxException) {
            // an unreadable entry is treated as missing
        }

        return null
    }

    override fun get(key: String): T? {
        synchronized(this) {
            return loadEntry(key)?.item
        }
    }

    override fun put(key: String, obj: T?) {
        // A null value is ignored and leaves any earlier entry as it was.
        obj ?: return
        synchronized(this) {
            val timedValue = TimedValue(System.currentTimeMillis(), obj)
            // Memory is updated before the disk write, so if the write fails this instance still
            // serves the value.
            memoryCache[key] = timedValue

            val gson = GsonHolder.gson
            val diskString = gson.toJson(timedValue.item!!)
            val diskItem = DiscCacheItem(timedValue.timestamp, diskString)
            // The item's JSON is nested as a string field, which loadEntry parses again after the
            // outer record.
            val itemString = gson.toJson(diskItem)
            try {
                val file = CacheFiles.fileForKey(rootDir, key, true)
                file.writeText(itemString)
            } catch (ioException: IOException) {
                Log.e("SimpleTimeoutDiscCache", "unexpected exception: ${ioException.message}")
                val bundle = AnalyticsEvent("ERROR", mapOf((ioException::class.simpleName ?: "UNKNOWN_NAME") to (ioException.message ?: "UNKNOWN_MESSAGE")))
                Analytics.engine?.reportEvent(bundle)
            }
        }
    }
}
