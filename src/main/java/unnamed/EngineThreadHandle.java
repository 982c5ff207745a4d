/*
 * Adapts an EngineThread to ThreadHandle. One-off tasks go through the thread's handler, while at
 * most one repeating task per handle is registered in the thread's shared pendingTasks set. quit
 * removes only that repeating task and leaves the thread running, so the handle can schedule again
 * afterwards.
 */
package unnamed;

import android.os.Handler;
import com.google.common.base.Preconditions;

public final class EngineThreadHandle extends ThreadHandle {
    private Runnable repeatedTask;
    public final EngineThread thread;

    public EngineThreadHandle(EngineThread thread) {
        this.thread = thread;
    }

    @Override
    public final GlHandlerThread getThread() {
        return this.thread;
    }

    @Override
    public final void postTask(Runnable task) {
        EngineThread thread = this.thread;
        // Throws IllegalStateException once the thread has died; a missing handler or a refused
        // post is only logged.
        Preconditions.checkState(thread.isAlive(), "Trying post a task after the thread was stopped.");
        Handler handler = thread.handler;
        if (handler == null) {
            MediaEngineLogger logger = new MediaEngineLogger(Engine.LOG, LogLevel.ERROR);
            logger.attach();
            logger.log("Engine thread is not running. Cannot post a task.");
        } else if (!handler.post(new RenderTask((Object) thread, (Object) task, 14, null))) {
            MediaEngineLogger logger = new MediaEngineLogger(Engine.LOG, LogLevel.ERROR);
            logger.attach();
            logger.exception = new Exception("Engine thread is not running.");
            logger.log("Engine thread is not running. Cannot post a task.");
        }
    }

    @Override
    public final void scheduleRepeating(Runnable task) {
        // Fails fast on a second call unless quit ran in between.
        Preconditions.checkState(this.repeatedTask == null, "There can be only one repeated task scheduled per handle.");
        EngineThread thread = this.thread;
        Preconditions.checkState(thread.isAlive(), "Trying add a periodic task after thread was stopped.");
        this.repeatedTask = task;
        synchronized (thread.taskLock) {
            thread.pendingTasks.add(task);
        }
        // The wakeup is requested after the lock is released; if one is already pending, this adds
        // nothing.
        thread.scheduleWakeup();
    }

    @Override
    public final void quit() {
        Runnable task = this.repeatedTask;
        if (task != null) {
            EngineThread thread = this.thread;
            int defaultMode = EngineThread.DEFAULT_MODE;
            synchronized (thread.taskLock) {
                thread.pendingTasks.remove(task);
            }
            this.repeatedTask = null;
        }
    }
}
