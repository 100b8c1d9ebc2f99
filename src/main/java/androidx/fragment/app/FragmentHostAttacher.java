/*
 * Context-available listener that, once the activity's context exists, attaches the host to the
 * activity's fragment controller, passing null as the argument.
 */
package androidx.fragment.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class FragmentHostAttacher implements OnContextAvailableListener {

    public final FragmentActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        activity.mFragments.attachHost(null);
    }

    public FragmentHostAttacher(FragmentActivity activity) {
        this.activity = activity;
    }
}
