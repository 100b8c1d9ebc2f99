package common;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.GuideActivity;
import com.solretia.krwgwrgrw.view.StatusPanel;

import app.coins.AddCoinsTimer;
import app.screens.MenuFragment;
import shop.CoinWallet;
import ui.AddCoinsCountdown;

/**
 * Runs when every guide manager finished: shows the status panel with the balance and the
 * countdown to the next coin grant, and opens the menu.
 */
public class GuideNavigator implements Runnable {
    public final GuideActivity activity;

    public GuideNavigator(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatusPanel panel = activity.statusPanel;
        CoinWallet wallet = new CoinWallet(activity);
        panel.balanceText.setText(String.valueOf(wallet.getBalance()));
        AddCoinsTimer timer = new AddCoinsTimer(activity, wallet);
        panel.plusFew.setText("+" + timer.coinsPerPeriod);
        panel.rewardButton.rewardCount.setText("+" + timer.coinsPerPeriod);
        timer.listener = new AddCoinsCountdown(panel);
        // The listener is set just above, so the tick run here already reaches the countdown.
        timer.ticker.run();
        // a left guide's timer stops, so grants reach the panel of the guide on screen
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            // With a null token, every pending callback and message on the timer's handler is
            // dropped.
            if (event == Lifecycle.Event.ON_DESTROY) timer.handler.removeCallbacksAndMessages(null);
        });
        panel.backButton.setOnClickListener(v -> activity.onBackPressed());
        panel.setVisibility(View.VISIBLE);
        // Allowing state loss lets this run after the activity saved its state. The menu is then
        // missing if that state is restored.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, new MenuFragment()).commitAllowingStateLoss();
    }
}
