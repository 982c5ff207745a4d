/*
 * Supplies a shared two-thread pool whose threads are PriorityThread instances, all named
 * "RenderNext Critical Image", so their work starts at raised priority.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class CriticalImageThreadFactory implements ThreadFactory {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new CriticalImageThreadFactory());

    @Override
    public Thread newThread(Runnable runnable) {
        Thread priorityThread = new PriorityThread(runnable);
        priorityThread.setName("RenderNext Critical Image");
        return priorityThread;
    }
}
