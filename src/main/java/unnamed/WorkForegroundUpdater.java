/*
 * ForegroundUpdater that moves running work into the foreground by queuing a ForegroundWorkLambda
 * with caseId 0 on the serial task executor. The lambda reads this updater's workSpecDao and
 * processor, so both stay package-visible.
 */
package unnamed;
import androidx.work.Logger;
import android.content.Context;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableFutureKt;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;

import androidx.work.ForegroundUpdater;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater implements ForegroundUpdater {

    public final TaskExecutor taskExecutor;
    final ForegroundProcessor processor;
    final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, TaskExecutor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        // The DAO is taken once here and reused by every request.
        this.workSpecDao = workDatabase.workSpecDao();
    }

    /**
     * Runs on the serial task executor: checks the work is still running, starts it in the
     * foreground and posts the notification (ForegroundWorkLambda case 0).
     */
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        return ListenableFutureKt.executeAsync(this.taskExecutor.getSerialTaskExecutor(), "setForegroundAsync", new ForegroundWorkLambda(this, id, foregroundInfo, context, 0));
    }
}
