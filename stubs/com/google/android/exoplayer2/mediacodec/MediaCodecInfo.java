// Stand-in for ExoPlayer 2's MediaCodecInfo (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;

public final class MediaCodecInfo {
  public final String name;
  /** The MIME type the codec decodes; null when its capabilities could not be read. */
  private final String mimeType;

  public MediaCodecInfo(String name, String mimeType) {
    this.name = name;
    this.mimeType = mimeType;
  }

  public boolean isFormatSupported(Format format) throws MediaCodecUtil.DecoderQueryException {
    if (mimeType == null) {
      throw new MediaCodecUtil.DecoderQueryException("capabilities unknown: " + name);
    }
    // ExoPlayer also checks codecs, profile and size.
    return mimeType.equals(format.sampleMimeType);
  }
}
