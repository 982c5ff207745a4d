/*
 * Thread factory that wraps each task in a ThreadSetupRunnable together with this factory, whose
 * priority and prefix fields are public, and lets the JDK default factory build the thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory 
{
    public final int threadPriority;
    public final String namePrefix;
    private final ThreadFactory defaultFactory;

    public NamedThreadFactory(int priority, String prefix) 
    {
        threadPriority = priority;
        namePrefix = prefix;
        defaultFactory = Executors.defaultThreadFactory();
    }

    @Override public final Thread newThread(Runnable task) 
    {
        ThreadSetupRunnable wrapped = new ThreadSetupRunnable(this, task, 16);
        return defaultFactory.newThread(wrapped);
    }
}
