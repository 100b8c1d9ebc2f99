/*
 * One shared default Gson, used for strict parsing and for writing.
 */
package json

import com.google.gson.GsonBuilder

internal object GsonHolder {
    val gson = GsonBuilder().create()
}
