// Stand-in for a Yandex ads SDK native asset parser (obfuscated yd0).
package com.yandex.mobile.ads.impl;

import org.json.JSONException;
import org.json.JSONObject;

public final class yd0 {
  /** The value under key; a missing key throws. */
  public static Object a(JSONObject json, String key, xs0 response, vs0 adResponse) throws JSONException {
    return json.get(key);
  }
}
