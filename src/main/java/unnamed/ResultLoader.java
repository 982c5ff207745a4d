/*
 * Turns received continuation data into a replay request and runs it through the scheduler on the
 * given executor, with ResultExtractor converting the response. Success and failure go to callback
 * objects that receive this loader and the optional follow-up action.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ResultLoader extends LiveChatUnaryPresenter {

    public final LiveChatReplayHandler scheduler;
    private final Executor executor;

    public ResultLoader(LiveChatReplayHandler scheduler,
                        EventBus eventBus,
                        ElementLogger2 elementLogger,
                        LiveChatController sourceFactory,
                        LayersInteractionLoggerProvider interactionLoggerProvider,
                        Executor executor) {
        super(scheduler, eventBus, elementLogger, sourceFactory, interactionLoggerProvider);
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final void onDataReceived(ContinuationData data) {
        // Null data is ignored, and no request is made.
        if (data != null) {
            LiveChatReplayRequest request = scheduler.createReplayRequest();
            request.setContinuationData(data);
            fetchAndDeliver(request, data, null);
        }
    }

    @Override
    public final boolean hasMore() {
        return true;
    }

    public final void fetchAndDeliver(InnerTubeRequest head, ContinuationData data,
                                      Runnable action) {
        ResultExtractor extractor = new ResultExtractor();
        // The callbacks run on the direct executor, that is, on whichever thread completes the
        // future. action may be null, as onDataReceived passes it.
        FutureCallbacks.addCallback(scheduler.executeRequest(head, extractor, executor),
                MoreExecutors.directExecutor(), new FailureHandler2(this, head, data, action, 7),
                new PlaybackCallbackDispatcher(this, action, 19), null);
    }
}
