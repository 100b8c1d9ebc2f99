/*
 * Static touch hook for spherical video views.
 */
package app.video.touch;

import android.view.MotionEvent;

import com.google.android.exoplayer2.video.spherical.TouchTracker;

public final class SphericalTouchHelper {
    public static boolean handleTouchEvent(TouchTracker.Listener listener, MotionEvent motionEvent) {
        // Always false: the event counts as unhandled and the listener is never called.
        return false;
    }
}
