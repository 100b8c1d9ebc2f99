// Stand-in for myTarget's logger (obfuscated e0).
package com.my.target;

import android.util.Log;

public final class e0_2 {
  public static void a(String message) {
    Log.d("myTarget", message);
  }

  public static void b(String message) {
    Log.e("myTarget", message);
  }
}
