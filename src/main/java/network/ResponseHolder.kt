/*
 * Holds one StreamJsonConverter, which is created when the holder is built.
 */
package network

import config.ConfigBase
import json.StreamJsonConverter

internal class ResponseHolder<T: ConfigBase<*>> {
    val jsonParser = StreamJsonConverter()
}
