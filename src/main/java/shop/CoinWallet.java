package shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solretia.krwgwrgrw.GuideActivity;

import app.coins.SoundManager;

/**
 * The user's coins, kept in the default preferences so that every wallet sees the same balance.
 */
public class CoinWallet {
    public final Context context;
    public final SharedPreferences preferences;

    public CoinWallet(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getBalance() {
        return preferences.getInt("COINS", 0);
    }

    /**
     * Whether the balance stays at or above zero after adding delta.
     */
    public boolean canAddCoins(int delta) {
        // Example: with a balance of 30, a delta of -50 gives -20, so false; a delta of -30 gives
        // 0, so true.
        return getBalance() + delta >= 0;
    }

    /**
     * Adds delta (negative to spend), plays the coin or spend sound and updates the shown balance.
     */
    public void addCoins(int delta) {
        // Nothing is checked here. Callers must ask canAddCoins first, or the stored balance can
        // go below zero.
        int balance = getBalance() + delta;
        // apply writes in the background, but the in-memory value changes at once, so the next
        // getBalance sees it.
        preferences.edit().putInt("COINS", balance).apply();
        SoundManager.playSound(delta < 0 ? SoundManager.spendMoneySound : SoundManager.singleCoinSound);
        // Other contexts, or a guide whose panel is not set yet, only store the new balance.
        if (context instanceof GuideActivity && ((GuideActivity) context).statusPanel != null) {
            ((GuideActivity) context).statusPanel.balanceText.setText(String.valueOf(balance));
        }
    }
}
