// Stand-in for AppLovin's settings key with its default value (obfuscated c.b).
package com.applovin.impl.sdk.c;

public class b_2<T> {
  private final String name;
  private final T defaultValue;

  private b_2(String name, T defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public static <T> b_2<T> a(String name, T defaultValue) {
    return new b_2<>(name, defaultValue);
  }
}
