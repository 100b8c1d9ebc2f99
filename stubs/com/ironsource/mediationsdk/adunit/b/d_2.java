// Stand-in for an IronSource ad unit data source (obfuscated adunit.b.d).
package com.ironsource.mediationsdk.adunit.b;

public interface d_2 {
  Object a_2(int first, int second);
}
