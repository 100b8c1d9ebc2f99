package app.media.mp3;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class Id3FrameFilter implements Id3Decoder.FramePredicate {
    public static final Id3FrameFilter INSTANCE = new Id3FrameFilter();

    // Accepts only COMM and MLLT frames; for major version 2 the last id character is not checked.
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // With majorVersion 2, frame ids "COM" and "MLL" match whatever the fourth value holds.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
