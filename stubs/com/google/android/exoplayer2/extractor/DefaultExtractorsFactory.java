// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
  @Override
  public Extractor[] createExtractors() {
    // Only four here; ExoPlayer also adds FLAC, TS and others.
    return new Extractor[] {
      new FragmentedMp4Extractor(), new Mp4Extractor(), new Mp3Extractor(), new WavExtractor()
    };
  }
}
