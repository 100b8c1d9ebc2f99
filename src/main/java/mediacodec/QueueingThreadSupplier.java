/*
 * Guava Supplier that makes a new, unstarted HandlerThread on each get(), named with the adapter's
 * queueing-thread label for the stored track id.
 */
package mediacodec;

import android.os.HandlerThread;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;

public final class QueueingThreadSupplier implements Supplier {
    public final int trackId;

    @Override
    public final Object get() {
        return new HandlerThread(AsynchronousMediaCodecAdapter.createQueueingThreadLabel(this.trackId));
    }

    public QueueingThreadSupplier(int trackId) {
        this.trackId = trackId;
    }
}
