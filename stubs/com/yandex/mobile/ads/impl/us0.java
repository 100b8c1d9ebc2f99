// Stand-in for a Yandex ads SDK's default asset value handlers (obfuscated us0).
package com.yandex.mobile.ads.impl;

import kotlin.jvm.functions.Function1;

/** Each default handler passes the asset value on unchanged. */
public final class us0 {
  private static final Function1<Object, Object> PASS = value -> value;

  public static Function1<Object, Object> c() {
    return PASS;
  }

  public static Function1<Object, Object> d() {
    return PASS;
  }

  public static Function1<Object, Object> e() {
    return PASS;
  }
}
