// Stand-in for a Yandex ads SDK native asset parser (obfuscated zd0).
package com.yandex.mobile.ads.impl;

import org.json.JSONObject;

public final class zd0 {
  /** The value under key, or null when there is none. */
  public static Object a(JSONObject json, String key, ea1 ratio, xs0 response, vs0 adResponse, int index) {
    return json.opt(key);
  }
}
