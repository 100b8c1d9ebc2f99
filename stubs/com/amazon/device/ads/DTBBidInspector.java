// Stand-in for Amazon APS's bid inspector.
package com.amazon.device.ads;

public class DTBBidInspector {
  /** Drops the kept bid records; this stand-in keeps none. */
  public void purge() {
  }
}
