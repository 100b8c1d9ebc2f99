/*
 * Tests the codec ordering and thread helpers in this package. sort copies the given codecs,
 * orders them with a ScoreProviderComparator and returns their names, so a test can compare orders
 * as lists of strings. Further tests check two things: the thread suppliers build fresh, unstarted
 * handler threads labelled through the adapter's label functions for the number given, and the
 * frame-rendered listeners pass on the adapter they wrap in place of the codec argument.
 */
package mediacodec;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.os.HandlerThread;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CodecChoiceTest {

  static List<String> sort(ScoreProviderComparator comparator, MediaCodecInfo... codecs) {
    // Sorting a copy leaves the varargs array untouched. List.sort is stable, so codecs that score
    // equally keep the order they were passed in.
    List<MediaCodecInfo> list = new ArrayList<>(asList(codecs));
    list.sort(comparator);
    List<String> names = new ArrayList<>();
    for (MediaCodecInfo codec : list) names.add(codec.name);
    return names;
  }

  @Test
  public void scoreProvidersPutTheHigherScoringCodecsFirst() {
    // A codec whose MIME type matches the format ranks first, one with a different type comes
    // next, and one with a null type comes last.
    FormatSupportScoreProvider formatSupport = new FormatSupportScoreProvider(new Format("audio/mp4a-latm"));
    assertEquals(
        asList("yes", "no", "unknown"),
        sort(new ScoreProviderComparator(formatSupport),
            new MediaCodecInfo("unknown", null),
            new MediaCodecInfo("no", "video/avc"),
            new MediaCodecInfo("yes", "audio/mp4a-latm")));
    // The Google provider puts OMX.google ahead of c2.android, even though they are passed in the
    // opposite order.
    assertEquals(
        asList("OMX.google.aac.decoder", "c2.android.aac.decoder"),
        sort(new ScoreProviderComparator(GoogleDecoderScoreProvider.instance),
            new MediaCodecInfo("c2.android.aac.decoder", "audio/mp4a-latm"),
            new MediaCodecInfo("OMX.google.aac.decoder", "audio/mp4a-latm")));
  }

  @Test
  public void threadSuppliersMakeANewUnstartedThreadNamedForTheTrack() {
    HandlerThread callback = (HandlerThread) new CallbackThreadSupplier(2).get();
    HandlerThread queueing = (HandlerThread) new QueueingThreadSupplier(2).get();
    assertEquals(AsynchronousMediaCodecAdapter.createCallbackThreadLabel(2), callback.getName());
    assertEquals(AsynchronousMediaCodecAdapter.createQueueingThreadLabel(2), queueing.getName());
    assertNotEquals(callback.getName(), ((HandlerThread) new CallbackThreadSupplier(1).get()).getName());
    // Each get builds a new thread, even for the same number.
    assertNotSame(callback, new CallbackThreadSupplier(2).get());
    assertEquals(Thread.State.NEW, callback.getState());
  }

  @Test
  public void frameRenderedListenersForwardWithTheAdapterAsSource() {
    List<List<Object>> calls = new ArrayList<>();
    MediaCodecAdapter.OnFrameRenderedListener listener =
        (codec, presentationTimeUs, nanoTime) -> calls.add(asList(codec, presentationTimeUs, nanoTime));
    AsynchronousMediaCodecAdapter async = new AsynchronousMediaCodecAdapter();
    SynchronousMediaCodecAdapter sync = new SynchronousMediaCodecAdapter();

    // Each wrapper calls the listener with its adapter as the first argument in place of the null
    // codec passed in. Building the async wrapper with a null adapter and calling it throws
    // NullPointerException.
    new AsyncFrameRenderedListener(async, listener).onFrameRendered(null, 10L, 20L);
    new SynchronousFrameRenderedListener(sync, listener).onFrameRendered(null, 30L, 40L);
    assertThrows(NullPointerException.class,
        () -> new AsyncFrameRenderedListener(null, listener).onFrameRendered(null, 1L, 2L));

    assertEquals(asList(asList(async, 10L, 20L), asList(sync, 30L, 40L)), calls);
  }
}
