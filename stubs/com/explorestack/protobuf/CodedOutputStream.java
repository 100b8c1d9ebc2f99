// Stand-in for the explorestack-repackaged protobuf CodedOutputStream: writes fields to a stream.
package com.explorestack.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public class CodedOutputStream {
  private final OutputStream out;

  public CodedOutputStream(OutputStream out) {
    this.out = out;
  }

  /** Writes a length-delimited field: tag, length, bytes. */
  public void writeByteArray(int fieldNumber, byte[] value) throws IOException {
    out.write(varint(fieldNumber << 3 | 2));
    out.write(varint(value.length));
    out.write(value);
  }

  static byte[] varint(int value) {
    byte[] bytes = new byte[5];
    int n = 0;
    while ((value & ~0x7F) != 0) {
      bytes[n++] = (byte) (value & 0x7F | 0x80);
      value >>>= 7;
    }
    bytes[n++] = (byte) value;
    return java.util.Arrays.copyOf(bytes, n);
  }
}
