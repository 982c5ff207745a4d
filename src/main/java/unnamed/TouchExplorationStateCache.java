/*
 * Serves two roles through the same fields. Built with an AccessibilityManager, it caches the
 * touch-exploration flag in pending and re-reads it only when stale. Built with no argument, lock
 * is a plain monitor and pending becomes a queue of callbacks that drainQueue hands a Task result
 * to, with stale marking a drain in progress.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TouchExplorationStateCache {
    private final Object lock;
    private boolean stale;
    private Object pending;

    public TouchExplorationStateCache(AccessibilityManager manager) {
        this.stale = true;
        this.pending = null;
        this.lock = manager;
    }

    public final synchronized Boolean isTouchExplorationEnabled2() {
        if (this.stale) {
            this.pending = ((AccessibilityManager) this.lock).isTouchExplorationEnabled();
            this.stale = false;
        }
        return (Boolean) this.pending;
    }

    public final synchronized void invalidate() {
        this.stale = true;
    }

    public final void enqueue(JobCallback callback) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque<>();
            }
            ((Queue) this.pending).add(callback);
        }
    }

    public final void drainQueue(Task result) {
        Object monitor = this.lock;
        synchronized (monitor) {
            if (this.pending == null) return;
            // If a drain is already in progress, a second caller returns at once. Callbacks queued
            // meanwhile are run by the first drainer's loop.
            if (this.stale) return;
            this.stale = true;
        }
        // Callbacks run outside the lock so they may enqueue further work.
        while (true) {
            JobCallback callback;
            synchronized (monitor) {
                callback = (JobCallback) ((Queue) this.pending).poll();
                if (callback == null) {
                    this.stale = false;
                    return;
                }
            }
            callback.onResult(result);
        }
    }

    public TouchExplorationStateCache() {
        this.lock = new Object();
    }
}
