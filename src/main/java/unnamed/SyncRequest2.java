/*
 * Collects optional settings changes in public fields and applies them in commit. If enabled is
 * set, commit logs it when a flag is on and schedules case 0 of ProtoTransform to store it. If
 * either mapper is set, it runs case 2 through a task. Each skipped part is replaced by an
 * immediate null future, and the two futures are combined into one asynchronous result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SyncRequest2 {
    private final Provider taskProvider;
    private final Provider schedulerProvider;
    private final MetricLogger flags;
    public Mapper stateMapper;
    public Mapper detailMapper;
    /**
     * Null means the toggle is left unchanged, and a null mapper likewise leaves its part of the
     * message untouched.
     */
    public Boolean enabled;

    public SyncRequest2(Provider taskProvider, Provider schedulerProvider, MetricLogger flags) {
        this.taskProvider = taskProvider;
        this.schedulerProvider = schedulerProvider;
        this.flags = flags;
    }

    public final ListenableFuture commit() {
        Boolean enabledValue = this.enabled;
        if (enabledValue != null) {
            MetricLogger logger = this.flags;
            int ignored = FeatureFlags6.baseValue;
            if (logger.hasFlag(1073830190)) {
                KeyValueBuffer buffer = logger.startBuffer(1);
                // The entry records 1 for true and 0 for false.
                buffer.addEntry(1073830208, true != enabledValue.booleanValue() ? 0L : 1L);
                buffer.flush();
            }
        }
        ListenableFuture future;
        if (this.enabled != null) {
            BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) schedulerProvider.get();
            ProtoTransform transform = new ProtoTransform(this, 0);
            Executor executor = MoreExecutors.directExecutor();
            future = scheduler.runWhenReady(new AsyncDispatcher(scheduler, transform, executor, 2));
        } else {
            future = Futures.immediateFuture(null);
        }
        ListenableFuture mapperFuture;
        // The task runs when at least one of the two mappers is set.
        if (this.stateMapper == null && detailMapper == null) {
            mapperFuture = Futures.immediateFuture(null);
        } else {
            mapperFuture = ((Task2) taskProvider.get()).run(new ProtoTransform(this, 2), MoreExecutors.directExecutor());
        }
        return FutureUtils.combine(future, mapperFuture).callAsync(new ChainedAsyncTask(future, mapperFuture, 2), MoreExecutors.directExecutor());
    }
}
