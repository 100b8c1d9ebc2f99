/*
 * Codec score provider for one Format: a codec scores 1 when it supports the format, 0 when it
 * does not, and -1 when the support query throws DecoderQueryException.
 */
package mediacodec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

public final class FormatSupportScoreProvider implements MediaCodecUtil.ScoreProvider {
    public final Format format;

    @Override
    public final int getScore(Object codecInfo) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) codecInfo;
        // The -1 stays only when the query throws, so such codecs score below ones that plainly
        // lack support.
        int score = -1;
        try {
            score = mediaCodecInfo.isFormatSupported(this.format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException decoderQueryException) {}
        return score;
    }

    public FormatSupportScoreProvider(Format format) {
        this.format = format;
    }
}
