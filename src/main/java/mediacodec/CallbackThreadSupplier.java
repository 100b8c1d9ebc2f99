/*
 * Guava Supplier that makes a new, unstarted HandlerThread on each get(), named with the adapter's
 * callback-thread label for the stored track id.
 */
package mediacodec;

import android.os.HandlerThread;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;

public final class CallbackThreadSupplier implements Supplier {
    public final int trackId;

    @Override
    public final Object get() {
        return new HandlerThread(AsynchronousMediaCodecAdapter.createCallbackThreadLabel(this.trackId));
    }

    public CallbackThreadSupplier(int trackId) {
        this.trackId = trackId;
    }
}
