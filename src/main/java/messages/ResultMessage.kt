/*
 * Wraps an optional result text; isEmpty is fixed at construction from whether the message is
 * null.
 */
package messages

class ResultMessage private constructor(val message: String?) {
    companion object {
        fun of(message: String) = ResultMessage(message)
        val empty = ResultMessage(null)
    }

    val isEmpty = (message == null)
}
