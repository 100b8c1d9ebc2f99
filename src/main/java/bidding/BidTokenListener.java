/*
 * Bid listener for a header-bidding request: a received bid is stored against the request's
 * parameters and reported as ad unit id plus price, while a missing bid fails the collection.
 */
package bidding;

import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;

import io.bidmachine.HeaderBiddingCollectParamsCallback;
import io.bidmachine.ads.networks.criteo.CriteoBidTokenStorage;
import io.bidmachine.unified.UnifiedAdRequestParams;
import io.bidmachine.utils.BMError;

import java.util.HashMap;

public final class BidTokenListener implements BidResponseListener {
    public final UnifiedAdRequestParams adRequestParams;

    public final String adUnitId;

    public final HeaderBiddingCollectParamsCallback callback;

    @Override
    public final void onResponse(Bid bid) {
        // A null bid means none came back, so nothing is stored and the callback gets an adapter
        // parameter error naming "Bid".
        if (bid != null) {
            CriteoBidTokenStorage.storeBid(adRequestParams.getAdRequestParameters(), bid);
            HashMap<String, String> params = new HashMap<>();
            params.put("ad_unit_id", adUnitId);
            // The price goes in as its decimal string form, because the map holds only strings.
            params.put("price", String.valueOf(bid.getPrice()));
            callback.onCollectFinished(params);
        } else {
            callback.onCollectFail(BMError.adapterGetsParameter("Bid"));
        }
    }

    public BidTokenListener(UnifiedAdRequestParams adRequestParams, String adUnitId, HeaderBiddingCollectParamsCallback callback) {
        this.adRequestParams = adRequestParams;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }
}
