// Stand-in for ExoPlayer 2's MetadataOutput (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
  void onMetadata(Metadata metadata);
}
