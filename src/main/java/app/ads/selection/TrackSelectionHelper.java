/*
 * Static helper taking one listener argument; the method body is empty, so a call has no effect.
 */
package app.ads.selection;

import com.yandex.mobile.ads.exo.trackselection.d_2;

public final class TrackSelectionHelper {
    public static void releaseSelection(d_2 listener) {
    }
}
