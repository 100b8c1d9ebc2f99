/*
 * The record stored on disk: the write time and the value's JSON.
 */
package disccache

import com.google.gson.annotations.SerializedName

internal data class DiscCacheItem(
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("item")
    val jsonString: String,
)
