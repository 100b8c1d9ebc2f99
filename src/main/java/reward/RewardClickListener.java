/*
 * Click listener for the reward button that opens a pop-animated alert dialog with a title, a
 * message and a negative button taken from string resources; its OK button hands off to
 * RewardDialogListener for the same button.
 */
package reward;

import android.app.Activity;
import android.view.View;

import br.com.joinersa.oooalertdialog.Animation;
import br.com.joinersa.oooalertdialog.OoOAlertDialog;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.view.RewardButton;

public final class RewardClickListener implements View.OnClickListener {
    public final RewardButton button;

    @Override
    public final void onClick(View view) {
        RewardButton button = this.button;
        // The button's context is cast to Activity, so the button must sit in an Activity or this
        // throws ClassCastException.
        new OoOAlertDialog.Builder((Activity)button.getContext())
            .setTitle(button.getContext().getString(R.string.cccc))
            .setMessage(button.getContext().getString(R.string.rgthyjuytgr))
            .setAnimation(Animation.POP)
            .setPositiveButton("OK", new RewardDialogListener(button))
            .setNegativeButton(button.getContext().getString(R.string.jhgf), null).build();
    }

    public RewardClickListener(RewardButton button) {
        this.button = button;
    }
}
