/*
 * Ties one playlist refresh to the video that is playing. refreshPlaylist first checks that the
 * queue's current item still has the tracked video id. It then submits the request to a poll
 * service looked up for the resolved account, and keeps the returned future. reset cancels the
 * subscription and the future, clears the tracked id and removes playerListener from the queue.
 * That listener calls reset itself when the current item moves to another video, and results
 * arrive through a callback run on callbackExecutor.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.Futures;

public final class QueuePlaylistRefreshController {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/playlistrefresh/QueuePlaylistRefreshController");
    private final InstanceProvider contextProvider;
    public final TaskScheduler mainExecutor;
    private final ResultSource requestFactory;
    public final InstanceProvider playerSupplier;
    public final TaskScheduler backgroundExecutor;
    /**
     * May be null; cancelPendingRefresh then does nothing.
     */
    public RefreshSubscription pendingRefresh;
    private ListenableFuture pendingFuture = null;
    /**
     * Video id the refresh belongs to; empty means no refresh is being tracked.
     */
    public Optional currentVideoId = Optional.empty();
    public final QueueStateListener playerListener = new QueueStateListener(this);
    private final Executor callbackExecutor;

    public QueuePlaylistRefreshController(InstanceProvider contextProvider, InstanceProvider playerSupplier, ResultSource requestFactory, TaskScheduler mainExecutor, TaskScheduler backgroundExecutor, Executor callbackExecutor) {
        this.contextProvider = contextProvider;
        this.playerSupplier = playerSupplier;
        this.requestFactory = requestFactory;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    public final PollPlaylistFreshnessService getRefreshComponent() {
        // The primary object resolves the account for the forced-refresh issue, and the secondary
        // is the Context used to look up that account's component.
        SessionHolder sessionHolder = (SessionHolder) this.contextProvider.get();
        Object obj = sessionHolder.secondary;
        Object obj2 = sessionHolder.primary;
        RegisteredReceiverIssue registeredReceiverIssue = this.requestFactory.forceRefresh();
        AccountId accountId = ((BackgroundTaskScheduler) obj2).resolveAccountId(registeredReceiverIssue);
        return ((PollPlaylistFreshnessComponent) EntryPointLookup.get((Context) obj, PollPlaylistFreshnessComponent.class, accountId)).getPollService();
    }

    public final void cancelPendingRefresh() {
        RefreshSubscription subscription = this.pendingRefresh;
        // Only a live subscription is disposed; null and already-disposed ones are skipped.
        if (subscription != null && !subscription.isDisposed()) {
            DisposalHelper.dispose((AtomicReference) this.pendingRefresh);
        }
    }

    public final void reset() {
        MetadataKey logTag = LogTags.TAG;
        cancelPendingRefresh();
        ListenableFuture listenableFuture = this.pendingFuture;
        if (listenableFuture != null) {
            // cancel(false) leaves a running request uninterrupted, and nulling the field keeps a
            // later reset from cancelling the same future again.
            listenableFuture.cancel(false);
            this.pendingFuture = null;
        }
        this.currentVideoId = Optional.empty();
        ((PlaybackQueue) this.playerSupplier.get()).removeItemListener(this.playerListener);
    }

    public final void refreshPlaylist(PollPlaylistFreshnessRequest pollPlaylistFreshnessRequest) {
        // With no current item, or a current video different from the tracked id (orElse supplies
        // a default when nothing is tracked), the request is dropped and all refresh state is
        // cleared.
        if (((PlaybackQueue) this.playerSupplier.get()).getCurrentItem() == null || !((PlaybackSession) ((PlaybackQueue) this.playerSupplier.get()).getCurrentItem()).getVideoId().equals(this.currentVideoId.orElse(""))) {
            MetadataKey logTag = LogTags.TAG;
            reset();
            return;
        }
        MetadataKey logTag = LogTags.TAG;
        PollPlaylistFreshnessService refreshComponent = getRefreshComponent();
        Executor executor = MoreExecutors.directExecutor();
        pollPlaylistFreshnessRequest.getPlaylistId();
        // The future is stored so reset can cancel it, and ResultCallback receives its outcome on
        // callbackExecutor.
        ListenableFuture future = refreshComponent.handler.submit(pollPlaylistFreshnessRequest, executor);
        this.pendingFuture = future;
        Futures.addCallback(future, new ResultCallback(this, 11), this.callbackExecutor);
    }
}
