/*
 * Saved-state provider for a FragmentActivity: when the registry collects state, it marks the
 * fragments created and sends ON_STOP to the fragment lifecycle registry.
 */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

public final class FragmentActivitySavedState implements SavedStateRegistry.SavedStateProvider {
    public final FragmentActivity activity;

    @Override
    public final Bundle saveState() {
        FragmentActivity fragmentActivity = this.activity;
        fragmentActivity.markFragmentsCreated();
        fragmentActivity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The Bundle carries no keys; the calls above are the only effect that matters.
        return new Bundle();
    }

    public FragmentActivitySavedState(FragmentActivity activity) {
        this.activity = activity;
    }
}
