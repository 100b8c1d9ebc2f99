/*
 * Error screen whose message view starts invisible and is shown by ShowErrorMessageTask, posted on
 * the fragment's handler four seconds after the views are set up.
 */
package app.screens;

import android.view.View;

import com.horrorice.drawmeat.R;

import app.ui.fragment.BaseFragment;

public class ErrorFragment extends BaseFragment {

    public View errorMessage;
    @Override
    public int getLayoutResId() {
        return R.layout.ce5;
    }

    @Override
    public void initViews() {
        errorMessage = findViewById(R.id.error_message);
        errorMessage.setVisibility(View.INVISIBLE);

        // The delay is 4000 ms. The task keeps a reference to this fragment and reads errorMessage
        // only when it runs.
        handler.postDelayed(new ShowErrorMessageTask(this), 4000L);

    }
    @Override
    public void releaseViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
