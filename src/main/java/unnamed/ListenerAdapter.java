/*
 * Preparer that forwards start and stop to the stream request behind a WatchRequest (case 0) or a
 * CompositeRequest (any other case). It always reports ready, and prepare always throws
 * IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ListenerAdapter implements OnesiePreparer
{
    /**
     * Only 0 selects WatchRequest; any other value is treated as CompositeRequest, and a
     * mismatched target fails with ClassCastException.
     */
    private final int caseId;
    final Object target;

    public ListenerAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void start() {
        switch(caseId) {
        case 0:
            ((WatchRequest)target).delegate.onStarted();
            return;
        // activeDelegate is read at call time, so a replacement made by withTags is followed.
        default:
            ((CompositeRequest)target).activeDelegate.onStarted();
        }
    }

    @Override
    public final void stop() {
        switch(caseId) {
        case 0:
            ((WatchRequest)target).delegate.onStopped();
            return;
        default:
            ((CompositeRequest)target).activeDelegate.onStopped();
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final ListenableFuture prepare(Executor executor, ExecutionOptions options) {
        switch(this.caseId) {
        case 0:
            throw new IllegalStateException("requestQueueV2 should not parseNetworkResponse from InnertubeRequest");
        default:
            throw new IllegalStateException("requestQueueV2 should not parseNetworkResponse from InnertubeRequest");
        }
    }
}
