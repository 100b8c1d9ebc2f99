/*
 * Turns a byte into two lowercase hex digits, so 10 becomes "0a".
 */
package disccache

internal object ByteHexFormatter : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence {
        return String.format("%02x", value)
    }
}
