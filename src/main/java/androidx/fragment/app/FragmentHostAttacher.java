package androidx.fragment.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentController;

public final class FragmentHostAttacher implements OnContextAvailableListener {

    public final FragmentActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        FragmentController fragmentController = activity.mFragments;
        // A null parent attaches the host at activity level, with no parent fragment. This runs
        // once a context becomes available.
        fragmentController.attachHost(null);
    }

    public FragmentHostAttacher(FragmentActivity activity) {
        this.activity = activity;
    }
}
