package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * A callback queued on a TouchExplorationStateCache; drainQueue hands each one the finished task.
 */
public interface JobCallback {
    void onResult(Task result);
}
