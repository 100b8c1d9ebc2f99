// Stand-in for myTracker's billing tracker (obfuscated l0); only held by the app's listener.
package com.my.tracker.obfuscated;

public class l0_2 {
}
