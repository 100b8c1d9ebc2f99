// Stand-in for the Yandex ads SDK's bundled ExoPlayer track selection listener (obfuscated d).
package com.yandex.mobile.ads.exo.trackselection;

public interface d_2 {
}
