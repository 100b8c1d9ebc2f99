// Stand-in for the explorestack-repackaged protobuf Descriptors: a .proto file's type names.
package com.explorestack.protobuf;

import java.util.Arrays;
import java.util.List;

public final class Descriptors {
  public static final class FileDescriptor {
    private final List<String> messageTypes;
    private final List<String> enumTypes;

    public FileDescriptor(String[] messageTypes, String[] enumTypes) {
      this.messageTypes = Arrays.asList(messageTypes);
      this.enumTypes = Arrays.asList(enumTypes);
    }

    /**
     * These are plain names, where protobuf's FileDescriptor returns Descriptor objects.
     */
    public List<String> getMessageTypes() {
      return messageTypes;
    }

    public List<String> getEnumTypes() {
      return enumTypes;
    }
  }
}
