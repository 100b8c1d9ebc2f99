/*
 * Six static methods, one per DefaultLifecycleObserver event from create to destroy, each taking
 * the observer and its owner; every body is empty, so no call reaches the observer and the order
 * of calls changes nothing.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDispatch {
    public static void dispatchOnCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void dispatchOnDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void dispatchOnPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void dispatchOnResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void dispatchOnStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void dispatchOnStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
