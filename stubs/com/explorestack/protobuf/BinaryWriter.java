// Stand-in for the explorestack-repackaged protobuf BinaryWriter: fills its buffer from the end.
package com.explorestack.protobuf;

public class BinaryWriter {
  private byte[] buffer = new byte[64];
  private int position = buffer.length;

  public int getTotalBytesWritten() {
    return buffer.length - position;
  }

  public void writeTag(int fieldNumber, int wireType) {
    writeVarint32(fieldNumber << 3 | wireType);
  }

  public void writeVarint32(int value) {
    byte[] bytes = CodedOutputStream.varint(value);
    if (position < bytes.length) {
      // This stub doubles and copies one array, where protobuf's BinaryWriter links in a further
      // buffer.
      byte[] bigger = new byte[buffer.length * 2];
      int written = getTotalBytesWritten();
      System.arraycopy(buffer, position, bigger, bigger.length - written, written);
      position = bigger.length - written;
      buffer = bigger;
    }
    position -= bytes.length;
    System.arraycopy(bytes, 0, buffer, position, bytes.length);
  }
}
