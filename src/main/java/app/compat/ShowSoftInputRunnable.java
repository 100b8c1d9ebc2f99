package app.compat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowSoftInputRunnable implements Runnable {
    public final View view;

    public ShowSoftInputRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
