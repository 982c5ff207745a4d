/*
 * Sends offline actions to background callables on the executor, each limited to 30 seconds by the
 * scheduled executor. Only two action types are served, and every other type is rejected without
 * starting any work. postDeleteEvent dispatches a DeleteOfflineEvent on the event bus.
 */
package unnamed;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.Futures;

public final class OfflineCommandHandler implements OfflineActionHandler {

    public final ConfigReader settings;
    public final AccountComponent offlineStore;
    private final EventBus eventBus;
    private final Executor executor;
    private final ScheduledExecutorService timeoutExecutor;

    public OfflineCommandHandler(AccountComponent offlineStore, Executor executor, ScheduledExecutorService timeoutExecutor, EventBus eventBus, ConfigReader flags) {
        this.offlineStore = offlineStore;
        this.executor = executor;
        this.timeoutExecutor = timeoutExecutor;
        this.eventBus = eventBus;
        this.settings = flags;
    }

    @Override
    public final ActionPolicy getPolicy(ActionItem actionRequest) {
        // Every action is allowed here; filtering happens in startOfflineTransfer.
        return ActionPolicy.ALLOW;
    }

    @Override
    public final ListenableFuture startOfflineTransfer(Identity identity, ActionItem actionRequest) {
        String entityId = EntityProtos.parseEntityId(actionRequest.entityKey);
        int actionType = EnumNumberHelpers.mapInt9(actionRequest.actionType);
        // Shifts the mapped type down by one and keeps 0 as 0: a mapped 3 gives ordinal 2, a
        // mapped 5 gives 4, and both 0 and 1 give 0.
        int ordinal = (actionType == 0) ? 0 : actionType - 1;
        ListenableFuture backgroundTask;
        switch (ordinal) {
            case 2:
                backgroundTask = Futures.submit(new MultiTaskCallable2(this, identity, entityId, 12), this.executor);
                ScheduledExecutorService executorService = this.timeoutExecutor;
                // After 30 seconds, Futures.withTimeout fails the returned future with a
                // TimeoutException and cancels the background task.
                return Futures.withTimeout(backgroundTask, 30L, TimeUnit.SECONDS, executorService);
            case 4:
                ActionDetails details = actionRequest.payload;
                // A missing payload is replaced by the default details, so the callable never
                // receives null.
                ActionDetails requestDetails = details == null ? ActionDetails.DEFAULT_INSTANCE : details;
                backgroundTask = Futures.submit(new MultiTaskCallable(this, identity, entityId, requestDetails, 18), this.executor);
                ScheduledExecutorService executorService2 = this.timeoutExecutor;
                return Futures.withTimeout(backgroundTask, 30L, TimeUnit.SECONDS, executorService2);
            default:
                // Other action types are rejected at once with code 23, and no task is submitted.
                ActionResultBuilder builder = new ActionResultBuilder(ActionResult.REJECTED);
                builder.code = 23;
                return Futures.immediateFuture(builder.build());
        }
    }

    @Override
    public final ListenableFuture unsupportedAction(Identity identity, RequestContext actionContext) {
        // This handler has no context-based action; calling this always throws.
        throw new UnsupportedOperationException();
    }

    public final void postDeleteEvent(String entityId) {
        DeleteOfflineEvent deleteOfflineEvent = new DeleteOfflineEvent(entityId);
        this.eventBus.dispatch(deleteOfflineEvent);
    }
}
