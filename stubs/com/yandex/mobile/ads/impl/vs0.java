// Stand-in for a Yandex ads SDK ad response (obfuscated vs0).
package com.yandex.mobile.ads.impl;

public interface vs0 {
  xs0 b();
}
