// Stand-in for Amazon APS's bid inspector's inner task.
package com.amazon.device.ads;

public class DTBBidInspector$1 {
  public final DTBBidInspector this$0;

  public DTBBidInspector$1(DTBBidInspector inspector) {
    this$0 = inspector;
  }
}
