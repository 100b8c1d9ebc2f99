/*
 * Bridges the platform controllable-insets callback to a compat listener for API 30 controllers.
 * The adapter keeps the compat implementation and forwards only callbacks raised by that
 * implementation's own platform controller.
 */
package app.compat;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat_Impl30;

public final class InsetsListenerAdapter implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final WindowInsetsControllerCompat_Impl30 impl;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener;

    public InsetsListenerAdapter(WindowInsetsControllerCompat_Impl30 impl, WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener) {
        this.impl = impl;
        this.listener = listener;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        // The identity check drops callbacks from any other controller. The compat controller, not
        // the platform one, is passed on with the type mask unchanged.
        if (this.impl.mInsetsController == windowInsetsController) {
            this.listener.onControllableInsetsChanged(this.impl.mCompatController, typeMask);
        }
    }
}
