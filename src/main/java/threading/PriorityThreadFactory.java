package threading;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.threadName;
        Thread thread = new Thread(runnable, threadName);
        // Priority 10 equals Thread.MAX_PRIORITY. Every thread made here gets the same name.
        thread.setPriority(10);
        return thread;
    }

    public PriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }
}
