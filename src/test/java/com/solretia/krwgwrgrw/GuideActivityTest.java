/*
 * Robolectric tests for GuideActivity's start. They check that managers run in dependency order
 * and the built-in menu shows, and that settings come from URLs, then a cached copy, then empty
 * defaults. They also check that coins are granted once the period passes, and that the reward
 * button grants coins only after a successful ad show. Each test clears static ad and interceptor
 * state. tearDown destroys every started activity, opens the gate and stops any local server. The
 * screen helpers are public and static.
 */
package com.solretia.krwgwrgrw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ads.appodeal.AdProvider;
import app.ads.appodeal.AppodealAds;
import app.guide.manager.ManagerList;
import app.launcher.LauncherState;
import app.loader.SettingsLoader;
import app.rewardads.AdLoadResult;
import app.rewardads.RewardAdApi;
import app.rewardads.RewardResult;
import app.screens.ErrorFragment;
import app.screens.MenuFragment;
import app.settings.AppStorage;
import ads.AdManager;
import com.horrorice.drawmeat.R;
import com.solretia.coreeafeaf.presentation.screen.BaseActivity;
import com.solretia.krwgwrgrw.view.RewardButton;
import com.solretia.qwer.App;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import support.TestServer;
import support.TestServerKt;

/** The guide's start; GuideScreensTest has its menus and pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideActivityTest {
  /**
   * Static so the static start() can record each controller for tearDown.
   */
  static final List<ActivityController<GuideActivity>> started = new ArrayList<>();
  /**
   * Maps request paths to bodies; concurrent because the server reads it on its own thread while
   * the test writes it.
   */
  final Map<String, byte[]> served = new ConcurrentHashMap<>();
  /**
   * Blocks every request until counted down, so a test can check the screen before any answer
   * arrives.
   */
  final CountDownLatch gate = new CountDownLatch(1);
  HttpServer server;

  /** The main screen's App reads the launcher address on start. */
  @BeforeClass
  public static void startServer() {
    TestServer.INSTANCE.start();
  }

  @Before
  public void reset() {
    // These statics outlive a test, so each one is put back to an empty or unloaded state.
    BaseActivity.Companion.setInterceptor(null);
    AppodealAds.INSTANCE.setProvider(AdProvider.UNKNOWN);
    AdManager.settingsSource = "";
    AdManager.contentSource = "";
    AdManager.INSTANCE.listeners.clear();
    AdManager.INSTANCE.loaded = false;
  }

  @After
  public void tearDown() {
    TestServerKt.destroyStartedMains();
    for (ActivityController<GuideActivity> controller : started) {
      controller.pause().stop().destroy();
    }
    started.clear();
    // Opening the gate releases any request still blocked, so no handler is left waiting after the
    // test.
    gate.countDown();
    if (server != null) {
      server.stop(0);
    }
  }

  public static GuideActivity start() {
    ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class);
    started.add(controller);
    return controller.setup().get();
  }

  public static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 500 times, draining the main looper and sleeping 10 ms each time, about 5 s in
    // all. The final assert turns a timeout into a failure.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }

  public static Fragment shown(Activity activity) {
    return ((GuideActivity) activity).getSupportFragmentManager().findFragmentById(R.id.root_container);
  }

  /** Texts of the buttons' labels, in order. */
  public static List<String> labels(ViewGroup group) {
    List<String> texts = new ArrayList<>();
    // Depth-first walk: views with id text add their text, and other groups are searched
    // recursively.
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child.getId() == R.id.text) {
        texts.add(((TextView) child).getText().toString());
      } else if (child instanceof ViewGroup) {
        texts.addAll(labels((ViewGroup) child));
      }
    }
    return texts;
  }

  /** Serves the map's answers (404 for a missing path) once the gate opens; returns its address. */
  public static HttpServer serve(Map<String, byte[]> served, CountDownLatch gate) throws Exception {
    // Port 0 lets the system pick a free loopback port, which the caller reads from getAddress().
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      try {
        gate.await();
      } catch (InterruptedException e) {
        // On interrupt, the flag is restored and the request is answered anyway.
        Thread.currentThread().interrupt();
      }
      byte[] body = served.get(exchange.getRequestURI().getPath());
      // A length of -1 sends no body, paired with 404 for paths the map lacks.
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body == null ? new byte[0] : body);
      }
    });
    server.start();
    return server;
  }

  @Test
  public void managersRunInOrderThenTheBuiltInMenuShows() {
    GuideActivity activity = start();
    ManagerList managers = GuideActivity.controller.managers;
    // SettingsLoader depends only on AppStorage, and AppStorage has no dependencies at all.
    assertEquals(List.of(AppStorage.INSTANCE), managers.resolveDependencies(SettingsLoader.INSTANCE));
    assertNull(managers.resolveDependencies(AppStorage.INSTANCE));
    assertEquals(activity.getFilesDir(), AppStorage.INSTANCE.filesDir);

    assertEquals(View.VISIBLE, activity.statusPanel.getVisibility());
    assertEquals("0", activity.statusPanel.balanceText.getText().toString());
    assertEquals("+5", activity.statusPanel.plusFew.getText().toString());
    assertEquals(View.INVISIBLE, activity.statusPanel.rewardButton.getVisibility()); // no ad has loaded
    MenuFragment menu = (MenuFragment) shown(activity);
    assertEquals(View.VISIBLE, menu.containerLayout.getVisibility());
    // With no sources set, the menu shows the built-in buttons.
    assertEquals(List.of("Basics", "Tips"), labels(menu.buttonsList));
  }

  @Test
  public void settingsComeFromTheUrlsThenTheCachedCopyThenEmpty() throws Exception {
    server = serve(served, gate);
    String address = "http://127.0.0.1:" + server.getAddress().getPort();
    served.put("/s.json", "{\"main_menu_grid_rows\": 3, \"add_coins_period\": 2, \"add_coins_period_count\": 7}".getBytes(StandardCharsets.UTF_8));
    served.put("/c.json", "{\"menuButtons\": [{\"name\": \"A\"}, {\"name\": \"B\"}, {\"name\": \"C\"}]}".getBytes(StandardCharsets.UTF_8));
    AdManager.settingsSource = address + "/s.json";
    AdManager.contentSource = address + "/c.json";

    GuideActivity activity = start();
    // the server has not answered: the error screen waits, its message shows after 4 s
    assertTrue(AppStorage.INSTANCE.finished);
    // AppStorage has finished, while SettingsLoader still waits on the blocked request.
    assertFalse(SettingsLoader.INSTANCE.finished);
    assertEquals(View.INVISIBLE, activity.statusPanel.getVisibility());
    ErrorFragment error = (ErrorFragment) shown(activity);
    assertEquals(View.INVISIBLE, error.errorMessage.getVisibility());
    idle(4000);
    assertEquals(View.VISIBLE, error.errorMessage.getVisibility());

    // Releasing the gate lets both requests answer, and the menu then shows the served buttons.
    gate.countDown();
    waitFor(() -> shown(activity) instanceof MenuFragment);
    assertEquals(List.of("A", "B", "C"), labels(((MenuFragment) shown(activity)).buttonsList));
    // +7 is the served add_coins_period_count.
    assertEquals("+7", activity.statusPanel.plusFew.getText().toString());

    tearDown();
    // tearDown stopped the server, and clearing the field keeps a later tearDown from stopping it
    // again. The sources still point at it, but nothing answers, so the cached copy is used.
    server = null;
    GuideActivity cachedCopy = start();
    waitFor(() -> shown(cachedCopy) instanceof MenuFragment);
    assertEquals(List.of("A", "B", "C"), labels(((MenuFragment) shown(cachedCopy)).buttonsList));
    assertEquals(7, SettingsLoader.INSTANCE.settings.add_coins_period_count);

    tearDown();
    // Deleting the cached files leaves only the empty defaults: no buttons and a count of 0.
    new File(cachedCopy.getFilesDir(), "SETTINGS").delete();
    new File(cachedCopy.getFilesDir(), "CONTENT").delete();
    GuideActivity empty = start();
    waitFor(() -> shown(empty) instanceof MenuFragment);
    assertEquals(List.of(), labels(((MenuFragment) shown(empty)).buttonsList));
    assertEquals(0, SettingsLoader.INSTANCE.settings.add_coins_period_count);
  }

  @Test
  public void coinsAreGrantedOncePeriodHasPassedAndKept() {
    GuideActivity activity = start();
    long next = PreferenceManager.getDefaultSharedPreferences(activity).getLong("ADD_COINS_TIME", -1);
    // 3590_000 ms is 3590 s, so the next grant lies nearly an hour ahead.
    assertTrue(next > System.currentTimeMillis() + 3590_000);
    // Accepts 00:59:5x or 01:00:00, allowing for a few seconds already passed.
    assertTrue(activity.statusPanel.timeText.getText().toString().matches("0(0:59:5\\d|1:00:00)"));

    tearDown();
    // Backdates the next grant to 1 ms ago, after the first guide was destroyed.
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("ADD_COINS_TIME", System.currentTimeMillis() - 1).commit();
    idle(5000); // the left guide's timer grants nothing
    assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("COINS", 0));
    GuideActivity later = start();
    // A new start grants 5 coins and moves the next grant time into the future.
    assertEquals("5", later.statusPanel.balanceText.getText().toString());
    assertTrue(PreferenceManager.getDefaultSharedPreferences(later).getLong("ADD_COINS_TIME", -1) > System.currentTimeMillis());

    tearDown();
    // The balance stays 5 on another start, since the grant time is no longer past.
    assertEquals("5", start().statusPanel.balanceText.getText().toString());
  }

  /**
   * loadAd only counts and keeps the callback, so the test decides when a load completes.
   * showRewardAd counts and answers at once with answer, which is success unless changed.
   */
  static class FakeAds implements RewardAdApi {
    Function1<? super AdLoadResult, Unit> pendingLoad;
    RewardResult answer = RewardResult.Companion.getSuccess();
    int loads;
    int shows;

    @Override
    public void loadAd(Activity activity, Function1<? super AdLoadResult, Unit> callback) {
      loads++;
      pendingLoad = callback;
    }

    @Override
    public void showRewardAd(Activity activity, Function1<? super RewardResult, Unit> callback) {
      shows++;
      callback.invoke(answer);
    }
  }

  /** Opened from the main screen's toolbar, with the content server serving the guide settings (+3). */
  @Test
  @Config(application = App.class)
  public void rewardButtonShowsWithAnAdAndAWatchedAdGrantsCoins() {
    LauncherState.INSTANCE.setDataLoaded(false);
    // Starts the guide with the intent the main screen's toolbar sends.
    ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, TestServerKt.guideIntentFromToolbar());
    started.add(controller);
    GuideActivity activity = controller.setup().get();
    RewardButton button = activity.statusPanel.rewardButton;
    TestServerKt.waitUntil(15000, () -> shown(activity) instanceof MenuFragment);
    assertEquals("+3", button.rewardCount.getText().toString());
    // the app's ad (Appodeal stand-in) has loaded; the fake answers the shows
    assertEquals(View.VISIBLE, button.getVisibility());
    FakeAds ads = new FakeAds();
    // From here, shows and loads go to the fake.
    AdManager.INSTANCE.rewardApi = ads;

    button.performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.cccc), shadowOf(dialog).getTitle().toString());
    assertEquals(activity.getString(R.string.rgthyjuytgr), shadowOf(dialog).getMessage().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle(100);
    // Confirming shows the ad once and grants 3 coins. It also hides the button and asks for one
    // new load, which stays pending, so no ad counts as loaded.
    assertEquals(View.INVISIBLE, button.getVisibility());
    assertEquals(1, ads.shows);
    assertEquals(1, ads.loads);
    assertFalse(AdManager.INSTANCE.isRewardedAdLoaded());
    assertEquals("3", activity.statusPanel.balanceText.getText().toString());

    // a failed show grants nothing
    ads.answer = RewardResult.Companion.error("no fill");
    // Completing the pending load brings the button back; this time the show answers with an
    // error.
    ads.pendingLoad.invoke(AdLoadResult.Companion.getSuccess());
    button.performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle(100);
    assertEquals(2, ads.shows);
    // The show was attempted, but the balance stays 3.
    assertEquals("3", activity.statusPanel.balanceText.getText().toString());

    tearDown();
    // The balance survives a fresh start.
    assertEquals("3", start().statusPanel.balanceText.getText().toString());
  }
}
