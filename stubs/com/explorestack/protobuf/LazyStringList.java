// Stand-in for the explorestack-repackaged protobuf LazyStringList: strings kept as String or bytes.
package com.explorestack.protobuf;

public interface LazyStringList {
  Object getRaw(int index);
}
