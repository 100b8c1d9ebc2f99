/*
 * ID3 frame predicate, shared through one static instance, that answers false for every major
 * version and frame id, so it rejects every frame.
 */
package metadata;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class RejectAllFramePredicate implements Id3Decoder.FramePredicate {
    public static final RejectAllFramePredicate instance = new RejectAllFramePredicate();

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
