// Stand-in for ExoPlayer 2's SynchronousMediaCodecAdapter (not served by Maven Central): only the members this app calls.
package com.google.android.exoplayer2.mediacodec;

public final class SynchronousMediaCodecAdapter implements MediaCodecAdapter {}
