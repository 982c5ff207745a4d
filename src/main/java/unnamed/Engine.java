/*
 * Owns an EngineThread and a configured interval, and lets callers post one unit of work or toggle
 * the thread's paused flag under its task lock.
 */
package unnamed;

import android.os.Handler;

import java.time.Duration;

public final class Engine {
    public static final Duration POLL_INTERVAL = Duration.ofMillis(5L);
    public static final ClassLogger LOG = new ClassLogger("rde");
    public final Duration interval;
    public final EngineThread thread;

    public Engine(ThreadConfig threadConfig, Duration interval) {
        this.thread = new EngineThread(this, threadConfig);
        this.thread.setName("EngineThread");
        this.interval = interval;
    }

    public final void postWork() {
        GlHandlerThread thread = this.thread;
        Handler handler = thread.handler;
        // If the thread's handler does not exist yet, the work is logged and dropped, not queued.
        if (handler == null) {
            MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.ERROR);
            logger.attach();
            logger.log("Engine thread is not running. Cannot do work now.");
            return;
        }
        thread.getClass();
        handler.post(new GlTask((Object) thread, 20));
    }

    public final void resumeWork() {
        int defaultMode = EngineThread.DEFAULT_MODE;
        EngineThread thread = this.thread;
        synchronized (thread.taskLock) {
            thread.isPaused = false;
        }
    }

    /**
     * Sets the flag and requests a wakeup while still holding the task lock; resumeWork, by
     * contrast, only clears the flag and posts nothing.
     */
    public final void pauseWork() {
        int defaultMode = EngineThread.DEFAULT_MODE;
        EngineThread thread = this.thread;
        synchronized (thread.taskLock) {
            thread.isPaused = true;
            thread.scheduleWakeup();
        }
    }
}
