// Stand-in for ExoPlayer 2's ExtractorsFactory (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
  Extractor[] createExtractors();

  default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return createExtractors();
  }
}
