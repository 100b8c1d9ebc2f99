// Stand-in for BidMachine's ad request parameters handed to an adapter.
package io.bidmachine.unified;

public interface UnifiedAdRequestParams {
  Object getAdRequestParameters();
}
