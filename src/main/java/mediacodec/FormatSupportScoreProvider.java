package mediacodec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

public final class FormatSupportScoreProvider implements MediaCodecUtil.ScoreProvider {
    public final Format format;

    @Override
    public final int getScore(Object object) {
        Format format = this.format;
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) object;
        int n = MediaCodecUtil.a;
        // Stays -1 if the support query throws. Under descending sort, a failed query then ranks
        // below a definite no (0) or yes (1).
        int n2 = -1;
        try {
            n2 = mediaCodecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException decoderQueryException) {}
        return n2;
    }

    public FormatSupportScoreProvider(Format format) {
        this.format = format;
    }
}
