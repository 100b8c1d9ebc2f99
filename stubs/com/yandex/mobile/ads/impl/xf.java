// Stand-in for the Yandex ads SDK's bundled ExoPlayer cache content metadata (obfuscated xf).
package com.yandex.mobile.ads.impl;

public interface xf {
}
