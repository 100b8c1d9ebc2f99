/*
 * Parses a JSON string into the given Kotlin class using the shared Gson.
 */
package json

import kotlin.reflect.KClass

internal class JsonConverter {
    fun <T: Any> fromJson(jsonString: String, kClass: KClass<T>): T {
        return GsonHolder.gson.fromJson(jsonString, kClass.java)
    }
}
