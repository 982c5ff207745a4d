package unnamed;
import androidx.work.Logger;

import androidx.work.ForegroundUpdater;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the work spec DAO and the processor used to promote work to the foreground.
 */
public final class WorkForegroundUpdater implements ForegroundUpdater {

    public final aiak taskExecutor;
    final ForegroundProcessor processor;
    final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, aiak taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
