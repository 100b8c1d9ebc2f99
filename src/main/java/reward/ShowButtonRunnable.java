/*
 * Runnable that sets the stored reward button to VISIBLE when run; like any view change, it must
 * run on the thread that owns the view.
 */
package reward;

import android.view.View;

import com.solretia.krwgwrgrw.view.RewardButton;

public final class ShowButtonRunnable implements Runnable {
    public final RewardButton button;

    @Override
    public final void run() {
        button.setVisibility(View.VISIBLE);
    }

    public ShowButtonRunnable(RewardButton button) {
        this.button = button;
    }
}
