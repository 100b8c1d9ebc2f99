package reward;

import android.widget.FrameLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.solretia.krwgwrgrw.view.RewardButton;

public final class PulseAnimationRunnable implements Runnable {
    public final RewardButton button;

    @Override
    public final void run() {
        FrameLayout button = this.button;
        button.getClass();
        // The pivot is the centre, so the pulse scales evenly, and it loops without end.
        // Size is read at run time, so layout must be done first.
        YoYo.with(Techniques.Pulse)
            .pivot(button.getWidth() / 2, button.getHeight() / 2)
            .repeat(YoYo.INFINITE)
            .playOn(button);
    }

    public PulseAnimationRunnable(RewardButton button) {
        this.button = button;
    }
}
