/*
 * Saved-state provider that stores a FragmentManager's full saved state in a Bundle under the key
 * "android:support:fragments".
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class FragmentManagerSavedState implements SavedStateRegistry.SavedStateProvider {
    public final FragmentManager fragmentManager;

    @Override
    public final Bundle saveState() {
        FragmentManager fragmentManager = this.fragmentManager;
        // getClass() throws NullPointerException here if the field is null, so that happens before
        // any Bundle is made.
        fragmentManager.getClass();
        Bundle bundle = new Bundle();
        Parcelable parcelable = fragmentManager.saveAllStateInternal();
        // A null result leaves the Bundle empty, with no entry for the key.
        if (parcelable != null) {
            bundle.putParcelable("android:support:fragments", parcelable);
        }
        return bundle;
    }

    public FragmentManagerSavedState(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
