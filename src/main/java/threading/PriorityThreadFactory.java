/*
 * ThreadFactory whose threads run the given Runnable at Thread.MAX_PRIORITY (10) and carry the
 * name passed to the constructor; threads are returned unstarted.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // Every thread made here gets the same name.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }

    public PriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }
}
