/*
 * Shared ExtractorsFactory that offers a single plain MP4 extractor, so streams built with it are
 * probed only as MP4.
 */
package app.media.mp4;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.List;
import java.util.Map;

public final class Mp4ExtractorFactory implements ExtractorsFactory {
    public static final Mp4ExtractorFactory INSTANCE = new Mp4ExtractorFactory();

    @Override
    public final Extractor[] createExtractors() {
        // Creates a new extractor on each call; the singleton factory holds no state.
        return new Extractor[]{new Mp4Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // Delegates to the interface default, which ignores the URI and headers and calls
        // createExtractors().
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
