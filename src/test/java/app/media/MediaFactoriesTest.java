/*
 * Checks the extractor factory singletons and the ID3 frame filters. Each factory must return a
 * one-element array holding a new extractor of its own exact class from both createExtractors
 * overloads. The filter must accept only COMM and MLLT frame ids, reading three characters for ID3
 * version 2 and four for versions 3 and 4, while the reject-all predicate accepts nothing.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.media.mp3.Id3FrameFilter;
import app.media.mp3.Mp3ExtractorFactory;
import app.media.mp4.FragmentedMp4ExtractorFactory;
import app.media.mp4.Mp4ExtractorFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import java.util.Collections;
import metadata.RejectAllFramePredicate;
import org.junit.Test;

public class MediaFactoriesTest {
  @Test
  public void extractorFactoriesMakeANewExtractorOfTheirKindPerCall() {
    // The two arrays are parallel: the factory at each index must produce the class at the same
    // index.
    ExtractorsFactory[] factories = {
      WavExtractorsFactory.INSTANCE, Mp3ExtractorFactory.INSTANCE,
      Mp4ExtractorFactory.INSTANCE, FragmentedMp4ExtractorFactory.INSTANCE
    };
    Class<?>[] kinds = {
      WavExtractor.class, Mp3Extractor.class, Mp4Extractor.class, FragmentedMp4Extractor.class
    };
    for (int i = 0; i < factories.length; i++) {
      Extractor[] first = factories[i].createExtractors();
      // The overload that takes a URI and response headers must behave like the no-argument one,
      // even with a null URI and no headers.
      Extractor[] second = factories[i].createExtractors(null, Collections.emptyMap());
      assertEquals(1, first.length);
      assertEquals(1, second.length);
      // assertSame on the class demands the exact type, so a subclass of the expected extractor
      // would fail.
      assertSame(kinds[i], first[0].getClass());
      assertSame(kinds[i], second[0].getClass());
      // Two distinct instances show that no extractor is cached between calls.
      assertNotSame(first[0], second[0]);
    }
  }

  @Test
  public void id3FiltersKeepOnlyCommAndMlltFrames() {
    Id3FrameFilter filter = Id3FrameFilter.INSTANCE;
    assertTrue(filter.evaluate(3, 'C', 'O', 'M', 'M'));
    assertTrue(filter.evaluate(4, 'M', 'L', 'L', 'T'));
    assertFalse(filter.evaluate(3, 'T', 'X', 'X', 'X'));
    assertFalse(filter.evaluate(3, 'C', 'O', 'M', 'X'));
    assertFalse(filter.evaluate(4, 'M', 'L', 'L', 'X'));
    // Version 2 ids have three characters: the fourth value is not looked at.
    assertTrue(filter.evaluate(2, 'C', 'O', 'M', 0));
    assertTrue(filter.evaluate(2, 'M', 'L', 'L', 0));
    assertFalse(filter.evaluate(2, 'T', 'X', 'X', 0));

    // The reject-all predicate refuses even a COMM frame that the filter keeps.
    assertFalse(RejectAllFramePredicate.instance.evaluate(3, 'C', 'O', 'M', 'M'));
  }
}
