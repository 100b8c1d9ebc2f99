/*
 * Checks that each analytics event wrapper, when invoked on an ExoPlayer AnalyticsListener, calls
 * the one listener method matching its event with exactly the values it was built with. A
 * recording listener appends a tagged list per call to a shared list. The test then compares that
 * whole list against the expected sequence, so a wrong method, a swapped argument, a missing call
 * or an extra call all fail the single assertion.
 */
package analytics.events;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class AnalyticsEventsTest {
  /**
   * Filled by the listener below in call order; each entry is a tag followed by the boxed
   * arguments, so the recorded int and long compare by value against the Integer 7 and Long 1500L
   * in the expected lists.
   */
  private final List<List<Object>> calls = new ArrayList<>();

  /**
   * Only the callbacks the eight events should reach are overridden; the rest keep the interface's
   * empty defaults and record nothing, so an event that hits the wrong method shows up as a
   * missing entry.
   */
  private final AnalyticsListener listener = new AnalyticsListener() {
    @Override public void onDrmKeysRemoved(EventTime t) { calls.add(asList("drmRemoved", t)); }
    @Override public void onDrmKeysRestored(EventTime t) { calls.add(asList("drmRestored", t)); }
    @Override public void onDroppedVideoFrames(EventTime t, int frames, long ms) {
      calls.add(asList("dropped", t, frames, ms));
    }
    @Override public void onLoadCompleted(EventTime t, LoadEventInfo info, MediaLoadData data) {
      calls.add(asList("loadCompleted", t, info, data));
    }
    @Override public void onPlaylistMetadataChanged(EventTime t, MediaMetadata metadata) {
      calls.add(asList("playlistMetadata", t, metadata));
    }
    @Override public void onSkipSilenceEnabledChanged(EventTime t, boolean enabled) {
      calls.add(asList("skipSilence", t, enabled));
    }
    @Override public void onTimelineChanged(EventTime t, int reason) { calls.add(asList("timeline", t, reason)); }
    @Override public void onTracksInfoChanged(EventTime t, TracksInfo tracks) { calls.add(asList("tracks", t, tracks)); }
  };

  @Test
  public void eachEventDeliversItsValuesToTheMethodItNames() {
    // One shared EventTime is enough because the tag in each entry already tells the events apart.
    EventTime t = new EventTime();
    LoadEventInfo info = new LoadEventInfo();
    MediaLoadData data = new MediaLoadData();
    MediaMetadata metadata = new MediaMetadata();
    TracksInfo tracks = new TracksInfo();

    new DrmKeysRemovedEvent(t).invoke(listener);
    new DrmKeysRestoredEvent(t).invoke(listener);
    // The frame count and elapsed time differ, so an event that swapped them would not match the
    // expected entry.
    new DroppedVideoFramesEvent(t, 7, 1500L).invoke(listener);
    new LoadCompletedEvent(t, info, data).invoke(listener);
    new PlaylistMetadataChangedEvent(t, metadata).invoke(listener);
    new SkipSilenceChangedEvent(t, true).invoke(listener);
    new TimelineChangedEvent(t, 1).invoke(listener);
    new TracksInfoChangedEvent(t, tracks).invoke(listener);

    assertEquals(
        asList(
            asList("drmRemoved", t),
            asList("drmRestored", t),
            asList("dropped", t, 7, 1500L),
            asList("loadCompleted", t, info, data),
            asList("playlistMetadata", t, metadata),
            asList("skipSilence", t, true),
            asList("timeline", t, 1),
            asList("tracks", t, tracks)),
        calls);
  }
}
