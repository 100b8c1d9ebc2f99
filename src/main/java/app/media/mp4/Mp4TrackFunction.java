/*
 * Shared Guava Function that maps each Track to itself.
 */
package app.media.mp4;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

/**
 * Returns the given track unchanged.
 */
public final class Mp4TrackFunction implements Function<Track, Track> {
    public static final Mp4TrackFunction INSTANCE = new Mp4TrackFunction();

    @Override
    public final Track apply(Track track) {
        // Returns the same instance rather than a copy, so null maps to null.
        return track;
    }
}
