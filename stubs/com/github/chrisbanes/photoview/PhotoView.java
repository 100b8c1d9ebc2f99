// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), not served by Maven Central: an ImageView with its attacher, no gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final PhotoViewAttacher attacher = new PhotoViewAttacher();

    public PhotoView(Context context) {
        // PhotoView also switches to MATRIX scale type here.
        super(context);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }
}
