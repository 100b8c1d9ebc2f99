// Stand-in for a Yandex ads SDK ad response part (obfuscated xs0); only passed along.
package com.yandex.mobile.ads.impl;

public class xs0 {
}
