package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the work spec DAO and the processor used to promote work to the foreground.
 */
public final class WorkForegroundUpdater implements dpy {

    public final aiak taskExecutor;
    final duq processor;
    final dvr workSpecDao;

    static {
        dqh.a("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, duq processor, aiak taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.C();
    }
}
