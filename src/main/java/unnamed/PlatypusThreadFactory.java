/*
 * Thread factory whose variant picks the thread kind. Variant 0 makes a daemon thread named
 * "yt-platypus" that runs the task through DispatchTask7. Variant 1 makes a FontsThread. Any other
 * value uses the JDK default factory around a RunnableWrapper.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class PlatypusThreadFactory implements ThreadFactory {
    private final int variant;

    public PlatypusThreadFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.variant) {
            case 0:
                thread = new Thread(new DispatchTask7(runnable, 1), "yt-platypus");
                // Daemon status means these threads do not keep the JVM running on their own.
                thread.setDaemon(true);
                break;
            case 1:
                thread = new FontsThread(runnable);
                break;
            default:
                thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(runnable, 6));
                break;
        }
        return thread;
    }
}
