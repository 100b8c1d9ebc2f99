/*
 * Adapts the platform MediaCodec frame-rendered callback for the synchronous codec adapter,
 * forwarding each event to the adapter-level listener with the adapter as the source and both time
 * values untouched.
 */
package mediacodec;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;

public final class SynchronousFrameRenderedListener implements MediaCodec.OnFrameRenderedListener {

    public final SynchronousMediaCodecAdapter adapter;

    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        SynchronousMediaCodecAdapter synchronousMediaCodecAdapter = this.adapter;
        // getClass() throws NullPointerException if the adapter is null, so the listener is never
        // handed a null source.
        synchronousMediaCodecAdapter.getClass();
        this.listener.onFrameRendered(synchronousMediaCodecAdapter, presentationTimeUs, nanoTime);
    }

    public SynchronousFrameRenderedListener(SynchronousMediaCodecAdapter adapter, MediaCodecAdapter.OnFrameRenderedListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
