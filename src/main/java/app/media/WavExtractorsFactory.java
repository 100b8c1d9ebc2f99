/*
 * ExoPlayer extractors factory that offers only a WAV extractor, through a shared singleton, with
 * a new extractor on each call.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class WavExtractorsFactory implements ExtractorsFactory {

  public static final WavExtractorsFactory INSTANCE = new WavExtractorsFactory();

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[] {new WavExtractor()};
  }
}
