/*
 * Continues work on a file group once its download state is known. FAILED and PENDING are logged
 * and returned at once. DOWNLOADED runs nextStep on a GroupEntry and then a fixed chain of steps,
 * each scheduled on the manager's executor after the one before it finishes, ending in a
 * DownloadEligibilityFunction that maps the outcome using retryable. fileKey and fileId feed the
 * logging and first chained steps, while fallbackKey and sourceId go to GroupStepFunction.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public final class DownloadedFileProcessor implements AsyncFunction {
    public final FileGroupManager context;
    public final ClickHandler3 eventLogger;
    public final FileGroup fileId;
    public final DestinationInfo fileKey;
    public final AsyncFunction nextStep;
    public final DestinationInfo fallbackKey;
    public final FileGroup sourceId;
    public final boolean retryable;

    public DownloadedFileProcessor(FileGroupManager context, ClickHandler3 eventLogger, FileGroup fileId, DestinationInfo fileKey, AsyncFunction nextStep, DestinationInfo fallbackKey, FileGroup sourceId, boolean retryable) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.fileId = fileId;
        this.fileKey = fileKey;
        this.nextStep = nextStep;
        this.fallbackKey = fallbackKey;
        this.sourceId = sourceId;
        this.retryable = retryable;
    }

    @Override
    public final ListenableFuture apply(Object o) {
            DownloadState3 state = (DownloadState3) o;
            ClickHandler3 eventLogger = this.eventLogger;
            FileGroup fileId = this.fileId;
            // Each short path logs its own code (1008 for FAILED, 1007 for PENDING) and returns
            // the state itself as the result.
            if (state == DownloadState3.FAILED) {
                eventLogger.logEvent(1008, fileId);
                return Futures.immediateFuture(DownloadState3.FAILED);
            } else if (state == DownloadState3.PENDING) {
                eventLogger.logEvent(1007, fileId);
                return Futures.immediateFuture(DownloadState3.PENDING);
            } else {
                boolean retryable = this.retryable;
                FileGroup fileGroup = this.sourceId;
                DestinationInfo key1 = this.fallbackKey;
                AsyncFunction nextStep = this.nextStep;
                DestinationInfo fileKey = this.fileKey;
                FileGroupManager context = this.context;

                // Only DOWNLOADED may reach here; UNKNOWN or null makes checkArgument throw
                // IllegalArgumentException out of apply instead of returning a failed future.
                Preconditions.checkArgument(state == DownloadState3.DOWNLOADED);
                FluentFuture groupFuture;
                // nextStep runs synchronously inside apply; any exception it throws is turned into
                // a failed future, so callers see it the same way as a failure later in the chain.
                try {
                    groupFuture = FluentFuture.from(nextStep.apply(new GroupEntry(fileKey, fileId)));
                } catch (Exception e) {
                    return Futures.immediateFailedFuture(e);
                }

                LoggingStepFunction loggingStep = new LoggingStepFunction(context, eventLogger, fileId, fileKey, 13);
                FluentFuture loggedFuture = groupFuture.transformAsync(loggingStep, (Executor) context.executor);

                AsyncChainFunction fileIdStep = new AsyncChainFunction(context, fileId, 10);

                FluentFuture fileIdFuture = loggedFuture.transformAsync(fileIdStep, (Executor) context.executor);

                GroupStepFunction groupStep = new GroupStepFunction(context, key1, fileGroup, 13);

                FluentFuture groupStepFuture = fileIdFuture.transformAsync(groupStep, (Executor) context.executor);
                AsyncChainFunction fileKeyStep = new AsyncChainFunction(context, fileKey, 11);
                return groupStepFuture.transformAsync(fileKeyStep, (Executor) context.executor)
                        .transformAsync(new AsyncStepFunction(context, 11), (Executor) context.executor)
                        .transform(new DownloadEligibilityFunction(retryable, eventLogger, fileGroup, 0), (Executor) context.executor);
            }
    }
}
