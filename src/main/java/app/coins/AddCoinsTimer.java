/*
 * Grants a configured number of coins to a wallet each time a saved deadline passes, and feeds a
 * once-per-second countdown to an optional listener. The deadline is stored in default shared
 * preferences under "ADD_COINS_TIME". grantCoinsIfDue reloads it, adds coins once it has passed,
 * and saves a new one. The ticker reposts itself through the handler every second, reports the
 * time left, and calls grantCoinsIfDue every fifth tick or once time is up. The constructor runs
 * one check but does not post the ticker.
 */
package app.coins;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;

import app.config.SettingsConfig;
import app.loader.SettingsLoader;
import ui.AddCoinsCountdown;
import shop.CoinWallet;

public class AddCoinsTimer {
  public Handler handler;
  public CoinWallet wallet;
  public long periodMillis;
  public int coinsPerPeriod;
  public Context context;
  public long nextAddCoinsTime;
  public AddCoinsTimer(Context context, CoinWallet wallet) {
    SettingsConfig settings = SettingsLoader.INSTANCE.settings;
    this.context = context;
    this.wallet = wallet;
    handler = new Handler();
    // The setting is scaled by 3,600,000 ms, so a value of 0.5 gives 1,800,000 ms.
    periodMillis = (long) (3600000F * settings.add_coins_period);
    coinsPerPeriod = settings.add_coins_period_count;
    grantCoinsIfDue();
  }

  public final void grantCoinsIfDue() {
    // The deadline is reloaded on every call, so the stored value replaces the field; -1 means
    // nothing has been stored yet.
    nextAddCoinsTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("ADD_COINS_TIME", -1);
    if (nextAddCoinsTime == -1) {
      // first time offsetting the time out
      nextAddCoinsTime = System.currentTimeMillis() + periodMillis;
      PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("ADD_COINS_TIME", nextAddCoinsTime).apply();
    }
    // One call grants one period's coins however long ago the deadline passed. The field becomes
    // the old deadline plus one period, but the stored value is now plus one period, and the next
    // call reloads the stored one.
    if (nextAddCoinsTime < System.currentTimeMillis()) {
      wallet.addCoins(coinsPerPeriod);
      nextAddCoinsTime += periodMillis;
      PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("ADD_COINS_TIME", System.currentTimeMillis() + periodMillis).apply();
    }
  }

  public Runnable ticker = new Runnable() {
    public long elapsedTicks = 0;
    public void run() {
      elapsedTicks++;
      // This can be negative. It is clamped to 0 only for the listener; the raw value still drives
      // the check below.
      long timeLeft = nextAddCoinsTime - System.currentTimeMillis();
      if (listener != null) {
        if (timeLeft < 0) {
          timeLeft = 0;
        }
        ((AddCoinsCountdown) listener).onTimeLeft(timeLeft);
      }
      // Reposting comes before grantCoinsIfDue, so the next tick is already queued even if that
      // call throws.
      handler.postDelayed(this, 1000);
      // every 5 seconds or when timer completes
      if (elapsedTicks % 5 == 0 || timeLeft <= 0) {
        grantCoinsIfDue();
      }
    }
  };

  public AddCoinsTimer.TimerListener listener;
  public interface TimerListener  {
  }
}
