// Stand-in for a Yandex ads SDK value type (obfuscated ea1); only passed along.
package com.yandex.mobile.ads.impl;

public class ea1 {
}
