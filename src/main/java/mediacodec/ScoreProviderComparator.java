/*
 * Comparator that orders codec entries by a wrapped score provider, calling it once per argument
 * on each compare.
 */
package mediacodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class ScoreProviderComparator implements Comparator {
    public final MediaCodecUtil.ScoreProvider scoreProvider;

    // Higher scores sort first.
    @Override
    public final int compare(Object object, Object object2) {
        MediaCodecUtil.ScoreProvider scoreProvider = this.scoreProvider;
        // Example: scores of 1 for the first argument and 0 for the second give 0 - 1 = -1, so the
        // first sorts ahead; equal scores give 0.
        return scoreProvider.getScore(object2) - scoreProvider.getScore(object);
    }

    public ScoreProviderComparator(MediaCodecUtil.ScoreProvider scoreProvider) {
        this.scoreProvider = scoreProvider;
    }
}
