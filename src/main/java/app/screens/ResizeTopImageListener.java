/*
 * Global-layout callback that caps the menu's top image: when it is taller than about 43% of the
 * root view, its height is set to 40% of the root.
 */
package app.screens;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class ResizeTopImageListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final MenuFragment menuFragment;

  public ResizeTopImageListener(MenuFragment menuFragment) {
    this.menuFragment = menuFragment;
  }

    @Override
    public final void onGlobalLayout() {
        // Example: root 1000 px and image 450 px gives 0.45 > 0.433, so the image becomes 400 px.
        // At 400 px the ratio is under the limit, so later layouts leave it alone.
        if ((float) menuFragment.topImage.getHeight() / (float) menuFragment.rootView.getHeight() > 0.43333334F) {
            int maxHeight = (int) (menuFragment.rootView.getHeight() * 0.4F);
            menuFragment.topImage.setLayoutParams(new RelativeLayout.LayoutParams(menuFragment.topImage.getLayoutParams().width, maxHeight));
        }

    }
}
