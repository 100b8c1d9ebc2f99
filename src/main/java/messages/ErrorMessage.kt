/*
 * Wraps an optional error text, made only through of or the shared empty instance.
 */
package messages

class ErrorMessage private constructor(val message: String?) {
    companion object {
        fun of(message: String) = ErrorMessage(message)
        val empty = ErrorMessage(null)
    }

    val isEmpty = (message == null)
}
