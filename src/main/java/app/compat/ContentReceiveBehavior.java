/*
 * Supplies one shared, stateless OnReceiveContentViewBehavior that hands received content back
 * untouched.
 */
package app.compat;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

/**
 * Passes received content on unchanged.
 */
public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    public static final ContentReceiveBehavior INSTANCE = new ContentReceiveBehavior();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        // Returning the same payload instead of null reports none of the content as consumed.
        return contentInfoCompat;
    }
}
