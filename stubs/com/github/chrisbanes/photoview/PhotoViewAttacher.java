// Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView): keeps the zoom limit it is given.
package com.github.chrisbanes.photoview;

public class PhotoViewAttacher {
    private float maximumScale = 3f;

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        // Unchecked here; PhotoView rejects a maximum not above medium scale.
        this.maximumScale = maximumScale;
    }
}
