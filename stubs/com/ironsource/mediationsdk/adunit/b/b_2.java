// Stand-in for an IronSource ad unit data key (obfuscated adunit.b.b); only used as a map key.
package com.ironsource.mediationsdk.adunit.b;

public class b_2 {
}
