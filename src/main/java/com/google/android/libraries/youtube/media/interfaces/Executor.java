package com.google.android.libraries.youtube.media.interfaces;

/**
 * Executor that native media code posts its work to. Implementations drop a null runnable;
 * scheduleAfter takes its delay in milliseconds.
 */
public abstract class Executor {
    public abstract boolean isOnExecutor();

    public abstract void schedule(Runnable runnable);

    public abstract void scheduleAfter(long delayMs, Runnable runnable);
}
