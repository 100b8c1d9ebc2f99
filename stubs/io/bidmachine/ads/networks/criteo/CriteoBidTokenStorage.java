// Stand-in for BidMachine's Criteo adapter store of bids per ad request.
package io.bidmachine.ads.networks.criteo;

import com.criteo.publisher.Bid;
import java.util.Map;
import java.util.WeakHashMap;

public final class CriteoBidTokenStorage {
  private static final Map<Object, Bid> bids = new WeakHashMap<>();

  public static synchronized void storeBid(Object adRequestParameters, Bid bid) {
    bids.put(adRequestParameters, bid);
  }
}
