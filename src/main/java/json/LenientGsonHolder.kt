/*
 * A shared Gson that accepts lenient JSON; ServerFetcher uses it to parse response bodies.
 */
package json

import com.google.gson.GsonBuilder

internal object LenientGsonHolder {
    val gson = GsonBuilder().setLenient().create()
}
