/*
 * Shared ExtractorsFactory that offers a single MP3 extractor, so streams built with it are probed
 * only as MP3.
 */
package app.media.mp3;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.List;
import java.util.Map;

public final class Mp3ExtractorFactory implements ExtractorsFactory {
    public static final Mp3ExtractorFactory INSTANCE = new Mp3ExtractorFactory();

    @Override
    public final Extractor[] createExtractors() {
        // Creates a new extractor on each call; the singleton factory holds no state.
        return new Extractor[]{new Mp3Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // Delegates to the interface default, which ignores the URI and headers and calls
        // createExtractors().
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
