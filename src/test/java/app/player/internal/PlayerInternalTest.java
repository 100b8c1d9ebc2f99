/*
 * Checks the player event wrappers and the analytics collector factory. Each event is invoked on a
 * recording Player.EventListener and must reach the listener methods matching its values. The
 * position discontinuity event reaches both the one-argument and the three-argument callbacks, and
 * the error event singleton builds a new timeout playback error each time it is invoked. The
 * factory must read the builder's clock only when get is called, so a clock set after construction
 * is the one used.
 */
package app.player.internal;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PlayerInternalTest {
  private final List<List<Object>> calls = new ArrayList<>();
  /**
   * Errors are kept apart from the other calls so the call list can be compared whole while the
   * errors are checked field by field.
   */
  private final List<ExoPlaybackException> errors = new ArrayList<>();

  /**
   * Only the callbacks the events should reach are overridden; the rest keep their empty defaults.
   */
  private final Player.EventListener listener = new Player.EventListener() {
    @Override public void onMediaItemTransition(MediaItem item, int index) { calls.add(asList("item", item, index)); }
    @Override public void onPlayerError(ExoPlaybackException error) { errors.add(error); }
    @Override public void onPlayerStateChanged(boolean playWhenReady, int state) {
      calls.add(asList("state", playWhenReady, state));
    }
    @Override public void onPositionDiscontinuity(int reason) { calls.add(asList("discontinuity", reason)); }
    @Override public void onPositionDiscontinuity(
        Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
      calls.add(asList("discontinuity", oldPosition, newPosition, reason));
    }
    @Override public void onTimelineChanged(Timeline timeline, int reason) {
      calls.add(asList("timeline", timeline, reason));
    }
  };

  @Test
  public void eachEventDeliversItsValuesToTheMethodItNames() {
    MediaItem item = new MediaItem();
    Timeline timeline = new Timeline();
    // The info carries this timeline, playWhenReady true and state 3: the state-changed event must
    // pass true and 3, and the timeline event must pass this timeline with its own reason 0.
    PlaybackInfo info = new PlaybackInfo(timeline, true, 3);
    Player.PositionInfo oldPosition = new Player.PositionInfo();
    Player.PositionInfo newPosition = new Player.PositionInfo();

    new MediaItemTransitionEvent(item, 2).invoke(listener);
    new PlayerStateChangedEvent(info).invoke(listener);
    // Reason 1 reaches both discontinuity callbacks, the older one with just the reason.
    new PositionDiscontinuityEvent(1, oldPosition, newPosition).invoke(listener);
    new TimelineChangedEvent(info, 0).invoke(listener);
    PlayerErrorEvent.INSTANCE.invoke(listener);
    // Invoking the singleton twice yields two error objects, each with code 1003 and an
    // ExoTimeoutException cause, so the event keeps no error between calls.
    PlayerErrorEvent.INSTANCE.invoke(listener);

    assertEquals(
        asList(
            asList("item", item, 2),
            asList("state", true, 3),
            asList("discontinuity", 1),
            asList("discontinuity", oldPosition, newPosition, 1),
            asList("timeline", timeline, 0)),
        calls);
    assertEquals(1003, errors.get(0).errorCode);
    assertTrue(errors.get(0).getCause() instanceof ExoTimeoutException);
    assertNotSame(errors.get(0), errors.get(1));
  }

  @Test
  public void analyticsCollectorFactoryReadsTheBuildersClockWhenAsked() {
    ExoPlayer.Builder builder = new ExoPlayer.Builder();
    AnalyticsCollectorFactory factory = new AnalyticsCollectorFactory(builder);
    // With no clock set on the builder, get throws NullPointerException, which shows the clock is
    // read at get time and not at construction.
    assertThrows(NullPointerException.class, factory::get);

    Clock clock = new Clock() {};
    builder.clock = clock;
    assertSame(clock, ((AnalyticsCollector) factory.get()).clock);
  }
}
