/*
 * Ties a menu provider's registration to a lifecycle. As an observer of the owner, it removes the
 * provider from the menu host once the owner is destroyed.
 */
package app.compat;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * @see androidx.core.view.MenuHostHelper
 */
public final class MenuProviderRemover implements LifecycleEventObserver {
    public final MenuHostHelper menuHost;
    public final MenuProvider menuProvider;

    public MenuProviderRemover(MenuHostHelper menuHost, MenuProvider menuProvider) {
        this.menuHost = menuHost;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY acts. Other events, such as ON_STOP, leave the provider registered until
        // the owner is gone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            menuHost.removeMenuProvider(menuProvider);
        }
    }
}
