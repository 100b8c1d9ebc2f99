/*
 * Shared comparator for sorting raw byte arrays.
 */
package app.util.compare;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
    public static final ByteArrayComparator INSTANCE = new ByteArrayComparator();

    // Orders by length first, then by the first differing byte.
    @Override
    public final int compare(byte[] first, byte[] second) {
        if (first.length != second.length) {
            // Both lengths are non-negative, so the subtraction cannot overflow; {1,2} sorts
            // before {0,0,0}.
            return first.length - second.length;
        }
        for (int i = 0; i < first.length; i++) {
            if (first[i] != second[i]) {
                // Bytes are signed, so 0x80 (-128) sorts below 0x01. The difference of two bytes
                // always fits in an int.
                return first[i] - second[i];
            }
        }
        return 0;
    }
}
