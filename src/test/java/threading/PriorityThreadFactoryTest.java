/*
 * Checks that PriorityThreadFactory makes threads with the given name and Thread.MAX_PRIORITY that
 * run the Runnable they are handed.
 */
package threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class PriorityThreadFactoryTest {
  @Test
  public void makesNamedMaxPriorityThreadsThatRunTheTask() throws InterruptedException {
    AtomicBoolean ran = new AtomicBoolean();
    Thread thread = new PriorityThreadFactory("decoder").newThread(() -> ran.set(true));
    assertEquals("decoder", thread.getName());
    assertEquals(Thread.MAX_PRIORITY, thread.getPriority());
    thread.start();
    // Waiting for the thread to end makes its write to ran visible, so the check that follows sees
    // it.
    thread.join();
    assertTrue(ran.get());
  }
}
