/*
 * Adapts a platform ValueAnimator update callback to an AndroidX
 * ViewPropertyAnimatorUpdateListener. On every frame update it notifies the stored listener with
 * the stored view.
 */
package app.compat;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

/**
 * Forwards animator updates to a {@link ViewPropertyAnimatorUpdateListener} for the given view.
 */
public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;
    public final View view;

    public AnimatorUpdateForwarder(ViewPropertyAnimatorUpdateListener viewPropertyAnimatorUpdateListener, View view) {
        this.listener = viewPropertyAnimatorUpdateListener;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator is dropped, so the listener receives only the view and never the animated
        // value or fraction.
        listener.onAnimationUpdate(view);
    }
}
