package reward;

import android.view.View;
import android.widget.FrameLayout;

import br.com.joinersa.oooalertdialog.OnClickListener;

import com.solretia.krwgwrgrw.view.RewardButton;

import ads.AdManager;

public final class RewardDialogListener implements OnClickListener {
    public final RewardButton button;

    @Override
    public final void onClick() {
        FrameLayout button = this.button;
        button.getClass();
        // With no rewarded ad loaded, the click does nothing. Otherwise hide the button, show the
        // ad, then load the next.
        if (AdManager.INSTANCE.isRewardedAdLoaded()) {
            button.setVisibility(View.INVISIBLE);
            AdManager.INSTANCE.showRewardedAd();
            AdManager.INSTANCE.loadRewardedAd();
        }
    }

    public RewardDialogListener(RewardButton button) {
        this.button = button;
    }
}
