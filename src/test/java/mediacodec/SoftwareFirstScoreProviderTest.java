/*
 * Checks that SoftwareFirstScoreProvider ranks the OMX.google and c2.android software decoders
 * ahead of the other codecs. The rest, qcom then MTK, keep the order they were passed in. The
 * ordering goes through CodecChoiceTest.sort, whose stable sort lets equal scores keep that order.
 */
package mediacodec;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric gives Util.SDK_INT (API 26 or later here), which the score reads for other codecs. */
@RunWith(RobolectricTestRunner.class)
public class SoftwareFirstScoreProviderTest {
  @Test
  public void googleSoftwareCodecsComeFirstAndTheRestKeepTheirOrder() {
    assertEquals(
        asList("OMX.google.aac.decoder", "c2.android.aac.decoder", "OMX.qcom.audio.decoder.aac",
            "OMX.MTK.AUDIO.DECODER.RAW"),
        CodecChoiceTest.sort(new ScoreProviderComparator(SoftwareFirstScoreProvider.instance),
            new MediaCodecInfo("OMX.qcom.audio.decoder.aac", "audio/mp4a-latm"),
            new MediaCodecInfo("OMX.google.aac.decoder", "audio/mp4a-latm"),
            new MediaCodecInfo("OMX.MTK.AUDIO.DECODER.RAW", "audio/raw"),
            new MediaCodecInfo("c2.android.aac.decoder", "audio/mp4a-latm")));
  }
}
