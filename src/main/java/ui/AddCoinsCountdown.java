package ui;

import com.solretia.krwgwrgrw.view.StatusPanel;

import java.util.Locale;

import app.coins.AddCoinsTimer;

/**
 * Shows the time left to the next coin grant on the status panel, as hours:minutes:seconds.
 */
public class AddCoinsCountdown implements AddCoinsTimer.TimerListener {
    public final StatusPanel statusPanel;

    public AddCoinsCountdown(StatusPanel statusPanel) {
        this.statusPanel = statusPanel;
    }

    public void onTimeLeft(long millis) {
        long seconds = millis / 1000;
        // Partial seconds are dropped and hours do not wrap at 24. Example: 3,725,999 ms is 3725
        // s, shown as 01:02:05.
        statusPanel.timeText.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
