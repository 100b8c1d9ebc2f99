// Stand-in for the Appodeal ads SDK: ads are made on the device at once, with no network.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.explorestack.consent.Consent;

public final class Appodeal {
  public static final int INTERSTITIAL = 1;
  public static final int BANNER = 2;
  /** The banner shown in the view from getBannerView; it is a BANNER ad. */
  public static final int BANNER_VIEW = 4;
  public static final int REWARDED_VIDEO = 8;

  private static int initialized;
  private static int loaded;
  private static int manualCache;
  private static RewardedVideoCallbacks rewardedCallbacks;
  private static View bannerView;

  private static int kind(int adType) {
    return adType == BANNER_VIEW ? BANNER : adType;
  }

  /** With auto-cache off, an ad of that type loads only through cache(). */
  public static void setAutoCache(int adTypes, boolean autoCache) {
    manualCache = autoCache ? manualCache & ~adTypes : manualCache | adTypes;
  }

  /** Ads here play no sound. */
  public static void muteVideosIfCallsMuted(boolean mute) {
  }

  /** Ads here are never personalized, so the consent changes nothing. */
  public static void initialize(Activity activity, String appKey, int adTypes, Consent consent) {
    initialize(activity, appKey, adTypes, false);
  }

  /** Without an app key nothing is initialized. Auto-cached types load at once. */
  public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
    if (appKey == null || appKey.isEmpty()) {
      return;
    }
    initialized |= adTypes;
    autoCache(adTypes);
  }

  public static void updateConsent(Consent consent) {
  }

  public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
    rewardedCallbacks = callbacks;
  }

  /** Loads an ad of a type given to initialize; any other type fails to load. */
  public static void cache(Activity activity, int adTypes) {
    if ((initialized & kind(adTypes)) == 0) {
      if (adTypes == REWARDED_VIDEO && rewardedCallbacks != null) {
        rewardedCallbacks.onRewardedVideoFailedToLoad();
      }
      return;
    }
    loaded |= kind(adTypes);
    if (adTypes == REWARDED_VIDEO && rewardedCallbacks != null) {
      rewardedCallbacks.onRewardedVideoLoaded(false);
    }
  }

  public static boolean isLoaded(int adType) {
    return (loaded & kind(adType)) != 0;
  }

  /**
   * Shows a loaded ad; false when none is loaded. A banner stays up; an interstitial or rewarded
   * video plays at once to its end, is closed and used up.
   */
  public static boolean show(Activity activity, int adType) {
    int kind = kind(adType);
    if (!isLoaded(kind)) {
      return false;
    }
    if (kind == BANNER) {
      if (bannerView != null) {
        bannerView.setVisibility(View.VISIBLE);
      }
      return true;
    }
    loaded &= ~kind;
    if (kind == REWARDED_VIDEO && rewardedCallbacks != null) {
      rewardedCallbacks.onRewardedVideoShown();
      // No reward amount or currency is set up here.
      rewardedCallbacks.onRewardedVideoFinished(0, null);
      rewardedCallbacks.onRewardedVideoClosed(true);
    }
    autoCache(kind);
    return true;
  }

  /** A plain 50 dp high view the banner is shown in; hidden until show(BANNER_VIEW). */
  public static View getBannerView(Context context) {
    if (bannerView == null || bannerView.getContext() != context) {
      bannerView = new View(context);
      bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          Math.round(50 * context.getResources().getDisplayMetrics().density)));
      bannerView.setVisibility(View.GONE);
    }
    return bannerView;
  }

  private static void autoCache(int adTypes) {
    for (int type : new int[] {INTERSTITIAL, BANNER, REWARDED_VIDEO}) {
      if ((adTypes & type & ~manualCache) != 0) {
        cache(null, type);
      }
    }
  }
}
