package network

import androidx.annotation.WorkerThread
import app.cache.KeyValueCache
import config.ConfigBase
import json.LenientGsonHolder
import java.net.URL
import kotlin.reflect.KClass

class ServerFetcher<T : ConfigBase<*>>(
    val timeoutCache: KeyValueCache<String, T>,
    private val responseClass: KClass<T>,
) {
    /**
     * Volatile so the refresh thread's reset is visible to callers on other threads.
     */
    @Volatile
    internal var loading = false
    private val responseHolder = ResponseHolder<T>()

    /**
     * This is a blocking network call and must run off the main thread.
     */
    @WorkerThread
    fun fetchFromUrl(resourceUrl: String): T? {
        val conn = URL(resourceUrl).openConnection()
        conn.apply {
            doInput = true
            connect()
        }

        // the body is parsed leniently; a null result is an error
        // use closes the reader and the underlying stream even if parsing throws.
        val response: T = conn.inputStream.reader().use { reader ->
            LenientGsonHolder.gson.fromJson(reader, responseClass.java)
        }
        // Storing under the URL stamps a fresh time, which restarts the staleness window.
        timeoutCache.put(resourceUrl, response)
        return response
    }
}
