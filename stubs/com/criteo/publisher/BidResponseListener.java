// Stand-in for Criteo's bid answer callback; a null bid means no bid.
package com.criteo.publisher;

public interface BidResponseListener {
  void onResponse(Bid bid);
}
