/*
 * Extends GlHandlerThread with a set of repeating tasks, a paused flag and a single-flight wakeup,
 * all shared with Engine and EngineThreadHandle through taskLock. Handles register tasks in
 * pendingTasks and request a wakeup, and runPendingTasks runs the whole set under the lock.
 */
package unnamed;

import android.opengl.GLES20;
import android.os.Handler;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.Sets;

public final class EngineThread extends GlHandlerThread {
    public static final int DEFAULT_MODE;
    public final Engine engine;
    public final Object taskLock;
    /**
     * HashSet guarded by taskLock: iteration order is unspecified, and adding the same task twice
     * keeps one entry.
     */
    public final Set pendingTasks;
    public final AtomicBoolean wakeupPending;
    public boolean isPaused;

    static {
        DEFAULT_MODE = 0;
    }

    public EngineThread(Engine engine, ThreadConfig threadConfig) {
        super(threadConfig);
        this.taskLock = new Object();
        this.pendingTasks = Sets.newHashSet();
        this.wakeupPending = new AtomicBoolean(false);
        this.isPaused = false;
        this.engine = engine;
    }

    /**
     * Catches and logs any Throwable, so one failing task cannot stop the rest of runPendingTasks.
     */
    public static final void runSafely(Runnable task) {
        try {
            task.run();
        } catch (Throwable e) {
            MediaEngineLogger logger = new MediaEngineLogger(Engine.LOG, LogLevel.ERROR);
            logger.exception = e;
            logger.attach();
            logger.log("Error while executing a task.");
        }
    }

    public final void runPendingTasks() {
        synchronized (this.taskLock) {
            Iterator<Runnable> iterator = this.pendingTasks.iterator();
            while (iterator.hasNext()) {
                runSafely(iterator.next());
            }
        }
    }

    public final void scheduleWakeup() {
        // compareAndSet lets only the first caller post; later calls do nothing until
        // wakeupPending is set back to false.
        if (this.wakeupPending.compareAndSet(false, true)) {
            Handler handler = this.handler;
            handler.getClass();
            handler.post(new SwitchTask2(this, 1));
        }
    }

    @Override
    public final void release() {
        // Blocks until every GL command issued on the calling thread's current context has
        // completed, and only then runs the base release.
        GLES20.glFinish();
        super.release();
    }
}
