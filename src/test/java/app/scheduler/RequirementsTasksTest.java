/*
 * Checks that the check and recheck tasks report the watcher's not-met requirements to its
 * listener only while the watcher's networkCallback field holds the very callback the task was
 * built with. The not-met value comes from a mutable array, so the test can change it between
 * runs.
 */
package app.scheduler;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class RequirementsTasksTest {
  @Test
  public void tasksCheckOnlyWhileTheWatcherHoldsANetworkCallback() {
    int[] notMet = {Requirements.NETWORK};
    List<Integer> changes = new ArrayList<>();
    RequirementsWatcher watcher = new RequirementsWatcher((w, n) -> changes.add(n), () -> notMet[0]);
    RequirementsWatcher.NetworkCallback callback = new RequirementsWatcher.NetworkCallback(watcher);

    // With the field unset this run reports nothing; once the field is set, NETWORK is reported.
    new RequirementsCheckTask(callback).run();
    assertEquals(Collections.emptyList(), changes);
    watcher.networkCallback = callback;
    new RequirementsCheckTask(callback).run();
    assertEquals(asList(Requirements.NETWORK), changes);

    notMet[0] = 0;
    watcher.networkCallback = null;
    // The recheck after clearing the requirements reports nothing while the field is null, and
    // reports 0 once the callback is set again.
    new RequirementsRecheckTask(callback).run();
    assertEquals(asList(Requirements.NETWORK), changes);
    watcher.networkCallback = callback;
    new RequirementsRecheckTask(callback).run();
    assertEquals(asList(Requirements.NETWORK, 0), changes);
  }
}
