package app.listener;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Click listener that runs the given Kotlin function on every click.
public final class FunctionClickListener implements View.OnClickListener {
    public final Function0 action;

    /**
     * No null check, so a null action fails only on the first click.
     */
    public FunctionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; the action's result is discarded, and a null action throws
        // here.
        action.invoke();
    }
}
