/*
 * Builds a lenient Gson instance and owns one CacheStore per provider.
 */
package app.data.store

import com.google.gson.GsonBuilder

class StoreProvider {

    private val gson = GsonBuilder().setLenient().create()

    val store = CacheStore()

}
