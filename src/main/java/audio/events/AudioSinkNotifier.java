/*
 * Static notify methods for audio sink events. Each body is empty, so calls return without
 * invoking the listener.
 */
package audio.events;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkNotifier {
  public static void notifySinkEnded(AudioSink.Listener listener) {}

  public static void notifySinkPositionAdvancing(AudioSink.Listener listener, long timeMs) {}

  public static void notifySinkUnderrun(AudioSink.Listener listener, long timeMs) {}

  public static void notifySinkError(AudioSink.Listener listener, Exception error) {}
}
