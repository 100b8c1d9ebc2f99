// Stand-in for the explorestack-repackaged protobuf DescriptorProtos (descriptor.proto).
package com.explorestack.protobuf;

public final class DescriptorProtos {
  /**
   * The stub keeps only the top-level message names; protobuf's descriptor also carries each
   * message's fields and nested types.
   */
  private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor(new String[] {
      "FileDescriptorSet", "FileDescriptorProto", "DescriptorProto", "ExtensionRangeOptions",
      "FieldDescriptorProto", "OneofDescriptorProto", "EnumDescriptorProto", "EnumValueDescriptorProto",
      "ServiceDescriptorProto", "MethodDescriptorProto", "FileOptions", "MessageOptions", "FieldOptions",
      "OneofOptions", "EnumOptions", "EnumValueOptions", "ServiceOptions", "MethodOptions",
      "UninterpretedOption", "SourceCodeInfo", "GeneratedCodeInfo"}, new String[0]);

  public static Descriptors.FileDescriptor getDescriptor() {
    return DESCRIPTOR;
  }
}
