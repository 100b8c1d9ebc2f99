/*
 * Drives small Runnable and listener wrappers around the ad SDK classes and uses a shared call log
 * and Robolectric shadows of the ad view to check which SDK method each one reaches. The ad view
 * and banner controller are subclassed so that touch, exposure and command-completion calls append
 * strings to the log. The listener logs clicks, opens and app leaves, naming the view as ad or
 * other. Every expectation is built from the log's order, so the calls must be made in the
 * sequence shown.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import app.launcher2.AppStoreUtils;
import bidding.BidTokenListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDController$1;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;
import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBBidInspector;
import com.amazon.device.ads.DTBBidInspector$1;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.criteo.publisher.Bid;
import com.yandex.mobile.ads.impl.zh;
import io.bidmachine.HeaderBiddingCollectParamsCallback;
import io.bidmachine.utils.BMError;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad tasks call what their comments say on the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdTasksTest {
  /**
   * Shared by all the overrides below; JUnit creates a fresh test instance per test method, so
   * each test starts with an empty log.
   */
  private final List<String> calls = new ArrayList<>();
  /**
   * The override of a logs "touch" and computeExposure logs its force flag, so the tests can see
   * these calls without running the view's own behavior.
   */
  private final DTBAdView adView = new DTBAdView(RuntimeEnvironment.getApplication()) {
    @Override
    public void a(View view, MotionEvent event) {
      calls.add("touch");
    }

    @Override
    public void computeExposure(boolean force) {
      calls.add("exposure " + force);
    }
  };
  private final DTBAdListener listener = new DTBAdListener() {
    public void onAdClicked(View view) { calls.add("clicked " + name(view)); }
    public void onAdOpen(View view) { calls.add("open " + name(view)); }
    public void onAdLeftApplication(View view) { calls.add("left " + name(view)); }
  };
  /**
   * commandCompleted logs the URL last loaded into the ad view together with the command, so a
   * single entry shows both that the page was blanked and which command finished.
   */
  private final DTBAdMRAIDBannerController banner = new DTBAdMRAIDBannerController(adView, listener) {
    @Override
    public void commandCompleted(String command) {
      calls.add(shadowOf(adView).getLastLoadedUrl() + " " + command);
    }
  };

  /**
   * Compares by identity, so any view other than the ad view, such as the fresh View given to the
   * click task, is logged as "other".
   */
  private String name(View view) {
    return view == adView ? "ad" : "other";
  }

  /**
   * Builds a bare event whose only meaningful field is the action; down time, event time, position
   * and meta state are all zero.
   */
  private static MotionEvent event(int action) {
    return MotionEvent.obtain(0, 0, action, 0, 0, 0);
  }

  @Test
  public void listenerTasksReportToTheListenerInOrder() {
    DTBAdMRAIDInterstitialController interstitial = new DTBAdMRAIDInterstitialController(adView, listener);
    new BannerClickTask(banner, new View(adView.getContext())).run();
    new BannerOpenTask(banner).run();
    new InterstitialClickTask(interstitial).run();
    new InterstitialLeaveAppTask(interstitial).run();
    // Four tasks produce five entries, so one of them reports two events; the string pins down the
    // overall order, with only the banner click carrying a view other than the ad view.
    assertEquals("[clicked other, open ad, left ad, clicked ad, left ad]", calls.toString());
  }

  @Test
  public void pageTasksBlankEvaluateAndHide() {
    new MraidBannerUnloadTask(banner).run();
    new MraidControllerUnloadTask(banner).run();
    new MraidInterstitialUnloadTask(banner).run();
    new MraidBlankLoadTask(banner).run();
    // Four tasks leave three identical entries, so one of them adds no entry; each of the three
    // loaded about:blank before completing "unload".
    assertEquals(Collections.nCopies(3, "about:blank unload"), calls);

    new MraidJavascriptEvalTask(banner, "f()").run();
    assertEquals("f()", shadowOf(adView).getLastEvaluatedJavascript());
    // The controller's evaluation passes a callback that holds the same script, while the web
    // bridge below evaluates with no callback.
    assertEquals("f()", ((DTBAdMRAIDController$1) shadowOf(adView).getLastEvaluatedJavascriptCallback()).script);
    new WebBridgeEvaluateTask(new DTBAdView.WebBridge(adView), "g()").run();
    assertEquals("g()", shadowOf(adView).getLastEvaluatedJavascript());
    assertNull(shadowOf(adView).getLastEvaluatedJavascriptCallback());

    // Both exposure tasks ask for a forced computation, each logging "exposure true", and hiding
    // sets the ad view to GONE without logging.
    new BannerExposureTask(banner).run();
    new BannerExposureRefreshTask(banner).run();
    new MraidHideAdTask(banner).run();
    assertEquals(View.GONE, adView.getVisibility());
    // A controller with no ad view: hiding and evaluating on it must not throw and must log
    // nothing, which the next check confirms by finding only the two exposure entries after the
    // first three.
    DTBAdMRAIDController noView = new DTBAdMRAIDController(null);
    new MraidHideAdTask(noView).run();
    new MraidJavascriptEvalTask(noView, "h()").run();
    assertEquals("[exposure true, exposure true]", calls.subList(3, calls.size()).toString());
  }

  @Test
  public void closeIndicatorsAndTouches() {
    View region = new View(adView.getContext());
    FrameLayout parent = new FrameLayout(adView.getContext());
    parent.addView(region);
    banner.closeIndicatorRegion = region;
    // With custom close on, the close region is made INVISIBLE rather than GONE, so it keeps its
    // place in the layout; turning custom close off shows it again.
    banner.useCustomClose = true;
    new MraidCloseIndicatorTask(banner).run();
    assertEquals(View.INVISIBLE, region.getVisibility());
    banner.useCustomClose = false;
    new MraidCloseIndicatorTask(banner).run();
    assertEquals(View.VISIBLE, region.getVisibility());
    DTBInterstitialActivity activity = new DTBInterstitialActivity();
    activity.closeIndicatorRegion = region;
    activity.useCustomClose = true;
    new InterstitialCloseIndicatorTask(activity).run();
    assertEquals(View.INVISIBLE, region.getVisibility());

    // This listener consumes every touch but acts only on ACTION_DOWN: a move leaves the region
    // attached, while a down runs the page's close call, removes the region from its parent and
    // clears the controller's reference.
    MraidCloseTouchListener close = new MraidCloseTouchListener(banner);
    assertTrue(close.onTouch(region, event(MotionEvent.ACTION_MOVE)));
    assertEquals(1, parent.getChildCount());
    assertTrue(close.onTouch(region, event(MotionEvent.ACTION_DOWN)));
    assertEquals("window.mraid.close();", shadowOf(adView).getLastEvaluatedJavascript());
    assertEquals(0, parent.getChildCount());
    assertNull(banner.closeIndicatorRegion);

    DTBAdMRAIDExpandedController expanded = new DTBAdMRAIDExpandedController(adView) {
      @Override
      public void closeExpandedPartTwo() {
        calls.add("closeExpanded");
      }
    };
    ExpandedCloseTouchListener expandedClose = new ExpandedCloseTouchListener(expanded);
    // The expanded close listener consumes only a down, which calls closeExpandedPartTwo;
    // AdTouchListener passes the down to the view's a method but returns false, so the touch is
    // not consumed.
    assertFalse(expandedClose.onTouch(adView, event(MotionEvent.ACTION_UP)));
    assertTrue(expandedClose.onTouch(adView, event(MotionEvent.ACTION_DOWN)));
    assertFalse(new AdTouchListener(adView).onTouch(adView, event(MotionEvent.ACTION_DOWN)));
    assertEquals("[closeExpanded, touch]", calls.toString());
  }

  @Test
  public void bidInspectorAndBidTokenAndCacheLength() {
    // A one-element array, so the anonymous subclass can increment the count; a captured local int
    // can't be changed.
    int[] purges = {0};
    DTBBidInspector inspector = new DTBBidInspector() {
      @Override
      public void purge() {
        purges[0]++;
      }
    };
    // The purge task is given a wrapper built around the inspector and must reach purge exactly
    // once.
    new BidInspectorPurgeTask(new DTBBidInspector$1(inspector)).run();
    assertEquals(1, purges[0]);

    HeaderBiddingCollectParamsCallback callback = new HeaderBiddingCollectParamsCallback() {
      public void onCollectFinished(Map<String, String> params) { calls.add(params.get("ad_unit_id") + " " + params.get("price")); }
      public void onCollectFail(BMError error) { calls.add("fail"); }
    };
    // A bid is collected as the unit id plus its price, so 1.25 becomes "1.25"; a null response
    // goes to onCollectFail instead.
    BidTokenListener bidListener = new BidTokenListener(() -> "request", "unit-1", callback);
    bidListener.onResponse(new Bid(1.25));
    bidListener.onResponse(null);
    assertEquals("[unit-1 1.25, fail]", calls.toString());

    // The length is stored under exo_len as an 8-byte big-endian long, ByteBuffer's default order,
    // so 4096 packed this way reads back as 4096; with no such key the result is -1.
    zh metadata = new zh(Collections.singletonMap("exo_len", ByteBuffer.allocate(8).putLong(4096L).array()));
    assertEquals(4096L, AppStoreUtils.INSTANCE.getCachedContentLength(metadata));
    assertEquals(-1L, AppStoreUtils.INSTANCE.getCachedContentLength(new zh(Collections.emptyMap())));
  }
}
