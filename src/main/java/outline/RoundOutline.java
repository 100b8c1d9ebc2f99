package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outlines a view as its bounds with rounded corners of the given radius in pixels.
 */
public class RoundOutline extends ViewOutlineProvider {
    public final float radius;

    public RoundOutline(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Width and height are read on each call, so the outline follows the view's current size.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
