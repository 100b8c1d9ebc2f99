/*
 * Adapts the platform MediaCodec frame-rendered callback to the adapter-level listener, reporting
 * the asynchronous adapter in place of the raw codec and passing the presentation time and render
 * time through unchanged.
 */
package mediacodec;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

public final class AsyncFrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final AsynchronousMediaCodecAdapter adapter;

    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        AsynchronousMediaCodecAdapter adapter = this.adapter;
        // getClass() throws NullPointerException if no adapter was given, before the listener is
        // called.
        adapter.getClass();
        this.listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }

    public AsyncFrameRenderedListener(AsynchronousMediaCodecAdapter adapter, MediaCodecAdapter.OnFrameRenderedListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
