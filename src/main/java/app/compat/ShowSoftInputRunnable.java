/*
 * Wraps a request to show the soft keyboard for one stored view in a Runnable, so it can run
 * later.
 */
package app.compat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowSoftInputRunnable implements Runnable {
    public final View view;

    public ShowSoftInputRunnable(View view) {
        this.view = view;
    }

    /**
     * Looks up the service through the view's own context; flag 0 asks for no special show mode.
     */
    @Override
    public final void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
