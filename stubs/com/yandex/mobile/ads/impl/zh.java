// Stand-in for the Yandex ads SDK's bundled ExoPlayer default content metadata (obfuscated zh).
package com.yandex.mobile.ads.impl;

import java.nio.ByteBuffer;
import java.util.Map;

public class zh implements xf {
  private final Map<String, byte[]> values;

  public zh(Map<String, byte[]> values) {
    this.values = values;
  }

  /** The long stored under name (8 big-endian bytes), or defaultValue when there is none. */
  public long a(String name, long defaultValue) {
    byte[] value = values.get(name);
    return value != null ? ByteBuffer.wrap(value).getLong() : defaultValue;
  }
}
