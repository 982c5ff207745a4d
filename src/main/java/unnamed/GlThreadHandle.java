/*
 * Runs a dedicated GlHandlerThread for one name. The constructor starts it and blocks until it
 * reports ready, and postTask wraps work in a RenderTask on its handler. scheduleRepeating stores
 * one task in an AtomicReference and posts a GlTask. Failures to start, post or quit are logged at
 * severe level instead of being thrown.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicReference;

public final class GlThreadHandle extends ThreadHandle {
    public static final ClassLogger LOG2 = new ClassLogger("rdb");
    public static final Duration SHORT_TIMEOUT = Duration.ofMillis(3L);
    /**
     * Holds the latest task passed to scheduleRepeating; each call replaces the previous one.
     */
    public final AtomicReference repeatingTask = new AtomicReference();
    public final GlHandlerThread thread;

    public GlThreadHandle(ThreadConfig threadConfig, String name) {
        this.thread = new GlHandlerThread(threadConfig);
        this.thread.setName(name);
        this.thread.start();
        this.thread.setUncaughtExceptionHandler(new ThreadErrorHandler(name, 1));
        try {
            // The constructor waits here; if the thread is not ready or the wait is interrupted,
            // it logs and returns anyway.
            if (!this.thread.waitUntilReady()) {
                MediaEngineLogger logger = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
                logger.attach();
                logger.log("Failed to initialize the dedicated gl thread, name: %s", name);
            }
        } catch (InterruptedException ex) {
            // Restores the interrupt flag so code after the constructor can still see the
            // interruption.
            Thread.currentThread().interrupt();
            MediaEngineLogger logger = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
            logger.exception = ex;
            logger.attach();
            logger.log("Interrupted while waiting for dedicated gl thread %s to become ready.", name);
        }
    }

    @Override
    public final GlHandlerThread getThread() {
        return this.thread;
    }

    @Override
    public final void quit() {
        try {
            GlHandlerThread thread = this.thread;
            // A null looper is treated as the thread not running and is only logged.
            Looper looper = thread.looper;
            if (looper != null) {
                ThreadUtils.quitThread(thread, looper);
            } else {
                MediaEngineLogger logger = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
                logger.attach();
                logger.log("Dedicated gl thread is not running.");
            }
        } catch (InterruptedException e) {
            MediaEngineLogger logger = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
            logger.exception = e;
            logger.attach();
            logger.log("Interrupted while closing dedicated gl thread.");
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void postTask(Runnable task) {
        GlHandlerThread thread = this.thread;
        Handler handler = thread.handler;
        if (handler == null) {
            MediaEngineLogger logger = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
            logger.attach();
            logger.log("Failed to post on the dedicated gl thread %s.", thread.getName());
        } else if (!handler.post(new RenderTask((Object) this, (Object) task, 13, null))) {
            MediaEngineLogger logger = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
            logger.attach();
            logger.log("Failed to post on the dedicated gl thread %s.", thread.getName());
        }
    }

    @Override
    public final void scheduleRepeating(Runnable task) {
        // The task is stored before the handler check, so it stays recorded even when nothing is
        // posted.
        this.repeatingTask.set(task);
        GlHandlerThread thread = this.thread;
        Handler handler = thread.handler;
        if (handler == null) {
            MediaEngineLogger logger = new MediaEngineLogger(LOG2, LogLevel.SEVERE);
            logger.attach();
            logger.log("Failed to start repeating on the dedicated gl thread %s.", thread.getName());
            return;
        }
        // Each call posts another GlTask, so two calls post two, while the reference holds only
        // the latest task.
        handler.post(new GlTask((Object) this, 19));
    }
}
