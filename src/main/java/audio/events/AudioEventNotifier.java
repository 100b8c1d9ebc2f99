/*
 * Offers static notify methods matching audio renderer events: enabling and disabling, decoder
 * setup and release, format changes, position advances, underruns, sink and codec errors, and
 * skip-silence changes. Every method body is empty, so each call returns at once without reaching
 * the listener or reading its arguments.
 */
package audio.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioEventNotifier {
  /**
   * No method dereferences its arguments, so passing a null listener or counters changes nothing.
   */
  public static void notifyAudioEnabled(
      AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {}

  public static void notifyAudioDecoderInitialized(
      AudioRendererEventListener audioRendererEventListener,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {}

  public static void notifyAudioInputFormatChangedWithReuse(
      AudioRendererEventListener audioRendererEventListener,
      Format format,
      DecoderReuseEvaluation decoderReuseEvaluation) {}

  public static void notifyAudioPositionAdvancing(
      AudioRendererEventListener audioRendererEventListener, long systemTimeMs) {}

  public static void notifyAudioUnderrun(
      AudioRendererEventListener audioRendererEventListener,
      int bufferSize,
      long bufferSizeMs,
      long elapsedSinceLastFeedMs) {}

  public static void notifyAudioDecoderReleased(
      AudioRendererEventListener audioRendererEventListener, String decoderName) {}

  public static void notifyAudioDisabled(
      AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {}

  public static void notifyAudioSinkError(
      AudioRendererEventListener audioRendererEventListener, Exception error) {}

  public static void notifyAudioError(
      AudioRendererEventListener audioRendererEventListener, Exception error) {}

  public static void notifySkipSilenceChanged(
      AudioRendererEventListener audioRendererEventListener, boolean skipSilenceEnabled) {}

  /**
   * Like the reuse-evaluation variant above, this deprecated overload does nothing.
   */
  @Deprecated
  public static void notifyAudioInputFormatChanged(
      AudioRendererEventListener audioRendererEventListener, Format format) {}
}
