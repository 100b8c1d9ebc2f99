// Stand-in for androidx core's WindowInsetsControllerCompat.Impl30 (its platform and compat controllers), which is private, so javac can't name the served one.
package androidx.core.view;

import android.view.WindowInsetsController;

public class WindowInsetsControllerCompat_Impl30 {
    public final WindowInsetsController mInsetsController;
    public final WindowInsetsControllerCompat mCompatController;

    public WindowInsetsControllerCompat_Impl30(WindowInsetsController insetsController, WindowInsetsControllerCompat compatController) {
        mInsetsController = insetsController;
        mCompatController = compatController;
    }
}
