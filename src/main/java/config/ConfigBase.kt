package config

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every server answer: `{"response": {...}}`.
 */
open class ConfigBase<T> {
    /**
     * Null when the answer has no response field or it is null.
     */
    @SerializedName("response")
    var response: T? = null

    /**
     * How long a cached answer counts as fresh, in milliseconds. At 0 every cached read also starts
     * one background refresh, so a changed answer is seen on the next read.
     */
    open fun staleTime(): Long = 0L
}
