// Stand-in for ExoPlayer 2's DefaultMediaSourceFactory (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.source;

import android.content.Context;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class DefaultMediaSourceFactory implements MediaSourceFactory {
  public final ExtractorsFactory extractorsFactory;

  public DefaultMediaSourceFactory(Context context, ExtractorsFactory extractorsFactory) {
    // Context ignored here; ExoPlayer builds its data sources from it.
    this.extractorsFactory = extractorsFactory;
  }
}
