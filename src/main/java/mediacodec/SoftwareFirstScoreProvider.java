/*
 * Score provider, shared through one static instance, that scores codecs by name: names starting
 * with "OMX.google" or "c2.android" score 1, others 0, and one raw MTK audio decoder scores -1
 * below API 26.
 */
package mediacodec;

import android.os.Build;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.Util;

public final class SoftwareFirstScoreProvider implements MediaCodecUtil.ScoreProvider {
    public static final SoftwareFirstScoreProvider instance = new SoftwareFirstScoreProvider();

    @Override
    public final int getScore(Object codecInfo) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) codecInfo;
        String name = mediaCodecInfo.name;
        // Example: "OMX.MTK.AUDIO.DECODER.RAW" scores -1 on SDK 25 and 0 on SDK 26, while
        // "c2.android.aac.decoder" scores 1 on any SDK.
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android") ? (Util.SDK_INT < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0) : 1;
    }
}
