package app.util.compare;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
    public static final ByteArrayComparator INSTANCE = new ByteArrayComparator();

    // Orders by length first, then by the first differing byte.
    @Override
    public final int compare(byte[] bArr, byte[] bArr2) {
        if (bArr.length != bArr2.length) {
            // Lengths are non-negative, so this subtraction cannot overflow.
            return bArr.length - bArr2.length;
        }
        for (int i = 0; i < bArr.length; i++) {
            if (bArr[i] != bArr2[i]) {
                // Bytes compare as signed values, e.g. 0xFF (-1) vs 0x01 gives -2.
                return bArr[i] - bArr2[i];
            }
        }
        return 0;
    }
}
