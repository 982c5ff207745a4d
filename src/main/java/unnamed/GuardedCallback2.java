/*
 * Handles a future's result in one of four ways chosen by the case number, casting owner and
 * payload to whatever that case expects. Case 0 reacts to a false sync check by refreshing offline
 * playlists and fetching the account's playlist. Case 1 applies a non-empty product list to
 * account flags. Case 2 installs a new token and schedules a retry, and any other number runs the
 * payload when the dispatcher is active.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class GuardedCallback2 implements Callback10 {
    private final int caseId;
    public final Object owner;
    public final Object payload;

    public GuardedCallback2(Object owner, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object result) {
        int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    Void unused = (Void) result;
                    if (((OfflineEventDispatcher) this.owner).active) {
                        ((Runnable) this.payload).run();
                        return;
                    }
                    return;
                }
                PoToken newToken = (PoToken) result;
                Object request = this.payload;
                Object manager = this.owner;
                // Holding the manager's monitor keeps the reset, the token swap and the retry
                // scheduling together as one step for any code that locks the same object.
                synchronized (manager) {
                    ((PoTokenManager) manager).failureCount = 0;
                    ((PoTokenManager) manager).error = null;
                    if (((PoTokenManager) manager).config.getSettings().enabled) {
                        // With the setting enabled, a current token that lacks a status is kept
                        // when the new token has one; every other combination replaces it.
                        if (((PoTokenManager) manager).token.hasStatus() || !newToken.hasStatus()) {
                            ((PoTokenManager) manager).token = newToken;
                        }
                    } else {
                        ((PoTokenManager) manager).token = newToken;
                    }
                    // This is always 0 here because the count was reset above, so the interval is
                    // resolved with zero failures.
                    int failures = ((PoTokenManager) manager).failureCount;
                    int retryInterval = BufferedRangeUtil.resolveIntervalMillis((MintRequest) request, failures, ((PoTokenManager) manager).throttledConfig);
                    ((PoTokenManager) manager).scheduleRetry(retryInterval);
                }
                return;
            }
            ImmutableList products = (ImmutableList) result;
            if (!products.isEmpty()) {
                ((OrphanedEntitiesCleaner) this.owner).flags.forAccount((Identity) this.payload).transform(new SingleValueCaseFunction(products, 13)).addCallback(new DefaultTaskRunnable(1), new FailureHandler3(1));
                return;
            }
            return;
        }
        Boolean enabled = (Boolean) result;
        if (!enabled.booleanValue()) {
            SyncScheduler scheduler = (SyncScheduler) this.owner;
            AccountSyncState state = (AccountSyncState) scheduler.sessionState.get();
            ResultSource3 source = state.source;
            if (source.isAvailable()) {
                ListenableFuture future = state.pendingFuture;
                // Starts a new pending fetch only when there is none, or the previous one has
                // finished or been cancelled, so an in-flight fetch is not duplicated.
                if (future == null || future.isCancelled() || state.pendingFuture.isDone()) {
                    state.pendingFuture = FluentFuture.from(FluentFuture.from(((OfflineVideoManager) state.managerProvider.get()).getOfflinePlaylists(source.getEmpty())).transform(new DispatchingFunction(state, 7), MoreExecutors.directExecutor())).transformAsync(new StateAsyncFunction(state, 7), MoreExecutors.directExecutor());
                    FutureCallbacks.addCallback(state.pendingFuture, MoreExecutors.directExecutor(), new ErrorReporter4(9), new ProfileEventConsumer(state, 10), null);
                }
            }
            Identity account = (Identity) this.payload;
            // The current instant is captured before the fetch and handed to
            // DelayedTimestampCallback, which writes it into the store that the fetch yields.
            long now = scheduler.preferences.getInstant().toEpochMilli();
            FutureCallbacks.addCallback(scheduler.fetchPlaylist(account), scheduler.backgroundExecutor, new ErrorHandler(6), new DelayedTimestampCallback(now), null);
        }
    }
}
