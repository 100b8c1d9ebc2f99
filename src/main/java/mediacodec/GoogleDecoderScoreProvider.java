/*
 * Stateless score provider, shared through one static instance, that gives 1 to codecs whose name
 * starts with "OMX.google" and 0 to every other codec.
 */
package mediacodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

public final class GoogleDecoderScoreProvider implements MediaCodecUtil.ScoreProvider {
    public static final GoogleDecoderScoreProvider instance = new GoogleDecoderScoreProvider();

    @Override
    public final int getScore(Object codecInfo) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) codecInfo;
        return mediaCodecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }
}
