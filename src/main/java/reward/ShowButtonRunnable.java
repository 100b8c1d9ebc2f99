package reward;

import com.solretia.krwgwrgrw.view.RewardButton;

public final class ShowButtonRunnable implements Runnable {
    public final RewardButton button;

    @Override
    public final void run() {
        RewardButton button = this.button;
        // 0 is View.VISIBLE.
        button.setVisibility(0);
    }

    public ShowButtonRunnable(RewardButton button) {
        this.button = button;
    }
}
