package ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.ads.appodeal.AdProvider;
import app.ads.appodeal.AppodealAds;
import app.ads.appodeal.AppodealRewardLoader;
import app.loader.SettingsLoader;
import app.rewardads.RewardAdApi;
import app.rewardads.StubRewardAdApi;
import kotlin.Unit;
import shop.CoinWallet;

/**
 * The guide's rewarded ad, and the guide's two addresses that the start flow saves.
 */
public class AdManager {

    /**
     * The one shared instance. Its fields are public and are read and written directly by callers.
     */
    public static final AdManager INSTANCE = new AdManager();

    /**
     * The guide's settings URL; empty until the launcher data gives one.
     */
    public static String settingsSource = "";
    /**
     * The guide's content URL for the device language; empty until the launcher data gives one.
     */
    public static String contentSource = "";

    public Activity activity;
    public RewardAdApi rewardApi;
    public boolean loaded;
    /**
     * Run each time an ad has loaded.
     */
    public final List<Runnable> listeners = new ArrayList<>();

    /**
     * Picks the ad API the way the tutorials do (Appodeal once it is the provider, else the stub)
     * and loads the first ad.
     */
    public void init(Activity activity) {
        this.activity = activity;
        // The provider is read only here, so a later provider change takes effect only on the next
        // init.
        rewardApi = AppodealAds.INSTANCE.getProvider() == AdProvider.APPODEAL ? new AppodealRewardLoader() : new StubRewardAdApi();
        loadRewardedAd();
    }

    public boolean isReady() {
        return loaded;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public boolean isRewardedAdLoaded() {
        return loaded;
    }

    /**
     * A watched ad grants the guide settings' coin grant size; a failed show grants nothing.
     */
    public void showRewardedAd() {
        // Cleared before showing, so isReady and isRewardedAdLoaded report false until a later
        // load succeeds. This method never starts that load.
        loaded = false;
        rewardApi.showRewardAd(activity, result -> {
            if (result.isSuccess()) {
                // A new wallet is made for each grant, bound to the activity stored by init.
                new CoinWallet(activity).addCoins(SettingsLoader.INSTANCE.settings.add_coins_period_count);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Call init first: rewardApi and activity are null until then.
     */
    public void loadRewardedAd() {
        rewardApi.loadAd(activity, result -> {
            if (result.isSuccess()) {
                loaded = true;
                // Loops over a copy, so a listener may add listeners while it runs. Listeners
                // added that way first run on the next load.
                for (Runnable listener : new ArrayList<>(listeners)) {
                    listener.run();
                }
            }
            return Unit.INSTANCE;
        });
    }
}
