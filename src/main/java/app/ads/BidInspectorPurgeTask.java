/*
 * Runnable that calls purge() on the this$0 object reached through the held DTBBidInspector$1
 * instance.
 */
package app.ads;

import com.amazon.device.ads.DTBBidInspector$1;

public final class BidInspectorPurgeTask implements Runnable {
  public final DTBBidInspector$1 inspector;

  public BidInspectorPurgeTask(DTBBidInspector$1 self) {
    this.inspector = self;
  }

  @Override
  public final void run() {
    inspector.this$0.purge();
  }
}
