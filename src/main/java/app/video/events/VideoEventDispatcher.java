/*
 * Static entry points that mirror VideoRendererEventListener callbacks. Each takes the listener
 * plus the data for one renderer event. Every body is empty, so no call reads its arguments,
 * reaches the listener or changes any state, and each returns at once. Calling them in any order
 * or on any thread has the same lack of effect.
 */
package app.video.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoEventDispatcher {
    public static void notifyVideoEnabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void notifyVideoDecoderInitialized(VideoRendererEventListener listener, String name, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void notifyVideoInputFormatChanged(VideoRendererEventListener listener, Format format, DecoderReuseEvaluation reuseEvaluation) {
    }

    public static void notifyRenderedFirstFrame(VideoRendererEventListener listener, Object output, long renderTimeMs) {
    }

    public static void notifyVideoDecoderReleased(VideoRendererEventListener listener, String name) {
    }

    public static void notifyVideoDisabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void notifyVideoSizeChanged(VideoRendererEventListener listener, VideoSize videoSize) {
    }


    /**
     * Takes a summed offset in microseconds across frameCount frames; nothing is averaged or
     * forwarded.
     */
    public static void notifyVideoFrameProcessingOffset(VideoRendererEventListener listener, long totalOffsetUs, int frameCount) {

    }

    public static void notifyDroppedFrames(VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {

    }

    public static void notifyVideoError(VideoRendererEventListener listener, Exception e) {

    }

    /**
     * Deprecated form that takes only the input format, without a reuse evaluation; its body is
     * also empty.
     */
    @Deprecated
    public static void notifyInputFormatChanged(VideoRendererEventListener listener, Format inputFormat) {

    }
}
