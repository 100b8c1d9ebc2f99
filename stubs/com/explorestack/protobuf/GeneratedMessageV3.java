// Stand-in for the explorestack-repackaged protobuf GeneratedMessageV3 string field helpers.
package com.explorestack.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class GeneratedMessageV3 {
  /** A raw string value is a String or its UTF-8 bytes. */
  private static byte[] bytes(Object value) {
    // Protobuf takes String or ByteString, not byte[].
    return value instanceof byte[] ? (byte[]) value : value.toString().getBytes(StandardCharsets.UTF_8);
  }

  public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
    output.writeByteArray(fieldNumber, bytes(value));
  }

  public static int computeStringSizeNoTag(Object value) {
    int length = bytes(value).length;
    return CodedOutputStream.varint(length).length + length;
  }
}
