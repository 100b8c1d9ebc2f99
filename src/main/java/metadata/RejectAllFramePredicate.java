package metadata;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class RejectAllFramePredicate implements Id3Decoder.FramePredicate {
    public static final RejectAllFramePredicate instance = new RejectAllFramePredicate();

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        Id3Decoder.FramePredicate framePredicate = Id3Decoder.NO_FRAMES_PREDICATE;
        // Always returns false, so every ID3 frame is rejected whatever the arguments.
        return false;
    }
}
