/*
 * Holds at most one pending queue item as a key/callback pair. tryQueue checks an item with
 * canQueue and QueueValidator before recording it. prefetchAndQueue starts a player-response
 * fetch, cancels any earlier in-flight fetch, and passes the result to a MultiplexCallback on the
 * executor. PrefetchQueue delegates its single-item calls here and clears the pending pair through
 * clearPending.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class LegacyQueueController implements QueueController  {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/internal/queue/LegacyQueueController");

    public final ImageZoomDependencies dependencies;
    /**
     * canQueue reads it, and prefetchAndQueue captures it when a fetch starts.
     */
    public VideoState currentVideo;

    private final ValueHolder7 valueHolder;
    private final DisposableList disposables = new DisposableList(0);
    public final TelemetryReporter telemetryReporter;
    private final PlaybackFlags flags;
    public final PlaybackServiceFeatures features;
    public final SessionHandler sessionHandler;
    private final Executor executor;
    private final RandomTokenGenerator tokenGenerator;
    private final QueueValidator queueValidator;
    private final Lazy requesterProvider;

    /**
     * Holds the latest prefetch future so that the next prefetchAndQueue can cancel it.
     */
    private final AtomicReference pendingFuture;
    /**
     * A non-null value means an item is pending, as hasPendingItems reports. setPending and
     * clearPending always change it together with pendingCallback.
     */
    public String pendingKey;
    public ItemCallback pendingCallback;

    public LegacyQueueController(
            RandomTokenGenerator tokenGenerator,
            QueueValidator queueValidator,
            SessionHandler sessionHandler,
            ImageZoomDependencies dependencies,
            Lazy requesterProvider,
            PlaybackServiceFeatures features,
            ValueHolder7 valueHolder7,
            PlaybackFlags flags,
            TelemetryReporter telemetryReporter,
            Executor executor) {

        this.tokenGenerator = tokenGenerator;
        this.queueValidator = queueValidator;
        this.sessionHandler = sessionHandler;
        this.dependencies = dependencies;
        this.requesterProvider = requesterProvider;
        this.features = features;
        this.valueHolder = valueHolder7;
        this.executor = executor;
        this.pendingFuture = new AtomicReference(null);
        this.pendingKey = null;
        this.pendingCallback = null;
        this.flags = flags;
        this.telemetryReporter = telemetryReporter;
    }

    /**
     * Logs a warning carrying the throwable and fixed site details.
     */
    public static void logPrefetchFailure(Throwable e) {
        SharedHelpers.logAtSite(LOGGER.atWarning(), "Prefetch was unsuccessful",
                "com/google/android/libraries/youtube/player/internal/queue/LegacyQueueController",
                "fetchAndQueueNextVideo", '\u00bb', "LegacyQueueController.java", e);
    }

    private final void setPending(String key, ItemCallback callback) {
        pendingKey = key;
        pendingCallback = callback;
    }

    /**
     * When valueHolder is disabled, everything is queueable. Otherwise an excluded response blocks
     * queueing unless fast seek is on, and a current video that prevents queueing blocks it unless
     * spoofing is on.
     */
    private final boolean canQueue(PlayerResponse playerResponse) {
        if (!valueHolder.isEnabled()) {
            return true;
        }

        if (AdFeatureFlags.isExcludedFromQueue(playerResponse, flags.isSeekPreviewEnabled() || flags.isSubtitleBoldEnabled()) && !flags.isFastSeekEnabled()) {
            return false;
        }

        if (this.currentVideo != null && AdFeatureFlags.preventsQueueing(this.currentVideo.getUser()) && !flags.isSpoofEnabled()) {
            return false;
        }

        return true;
    }

    private static final ListenableFuture fetchForStart(PlaybackRequester requester, RetryPolicy policy, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters) {
        ListenableFuture prefetchFuture = null;
        // The fallback request is tried only for a positive start delay or policy type 3. If it is
        // skipped or returns null, the player request with the prefetch context is used, so the
        // result is non-null whenever requestWithPlayer returns non-null.
        if ((policy.startDelayMillis > 0L || policy.policyType == 3)) {
            prefetchFuture = requester.requestWithFallback(descriptor, policy, parameters.latencyActionLogger, parameters);
        }
        if (prefetchFuture == null) {
            prefetchFuture = requester.requestWithPlayer(descriptor, policy.prefetchContext.toProto(), parameters.latencyActionLogger, parameters);
        }
        return prefetchFuture;
    }

    @Override
    public final ListenableFuture prepareFuture(RetryPolicy policy, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters) {
        // Builds a fresh requester for each descriptor.
        PlaybackRequester requester = ((RequesterFactory) requesterProvider.get()).createRequester(descriptor);
        return fetchForStart(requester, policy, descriptor, parameters);
    }

    @Override
    public final void setQueue(QueuedVideoList queue) {
        // Only the first entry is queued and the rest are ignored; an empty list changes nothing.
        if (!queue.isEmpty()) {
            tryQueue(
                    ((QueuedVideo) queue.get(0)).videoParameters.playbackStartDescriptor,
                    ((QueuedVideo) queue.get(0)).videoParameters.playbackStartParameters,
                    ((QueuedVideo) queue.get(0)).videoParameters.playerResponse,
                    ((QueuedVideo) queue.get(0)).callback
            );
        }
    }

    @Override
    public final boolean hasPendingItems() {
        return pendingKey != null;
    }

    @Override
    public final boolean tryQueue(PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, PlayerResponse playerResponse, ItemCallback callback) {
        // The cache key becomes pendingKey when the item is accepted.
        String cacheKey = descriptor.getOrComputeCachedId(tokenGenerator);
        boolean accepted = false;

        // With both flags on, the item is recorded before validation and rolled back if it is
        // rejected. Otherwise pending state changes only after acceptance.
        if (flags.isReducedMotionEnabled() && flags.isCaptionStyleEnabled()) {
            if (canQueue(playerResponse)) {
                String previousKey = pendingKey;
                ItemCallback previousCallback = pendingCallback;
                setPending(cacheKey, callback);

                accepted = queueValidator.isQueueable(playerResponse, descriptor, parameters);

                // The rollback happens only if validation left pendingKey as this key. For
                // example, previous "a" and new "b", rejected, restore "a"; with no previous key,
                // the pair is cleared.
                if (!accepted && Objects.equals(pendingKey, cacheKey)) {
                    if (previousKey != null) {
                        setPending(previousKey, previousCallback);
                    } else {
                        clearPending();
                    }
                }
            }
        } else {
            if (canQueue(playerResponse)) {
                accepted = queueValidator.isQueueable(playerResponse, descriptor, parameters);
            }
            if (accepted) {
                setPending(cacheKey, callback);
            }
        }

        return accepted;
    }

    @Override
    public final ListenableFuture prefetchAndQueue(RetryPolicy policy, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, ItemCallback callback) {
        ListenableFuture result;

        // If either argument is null, an immediately failed future is returned and the in-flight
        // fetch is not touched.
        if (descriptor != null && parameters != null) {
            PlaybackRequester requester = ((RequesterFactory) requesterProvider.get()).createRequester(descriptor);
            AtomicReference atomicRef = pendingFuture;
            ListenableFuture oldFuture = (ListenableFuture) atomicRef.get();
            if (oldFuture != null) {
                // cancel(false) does not interrupt a running fetch.
                oldFuture.cancel(false);
            }

            // The video is captured before fetching, so the callback sees the video that was
            // current when the request started.
            VideoState videoState = currentVideo;
            result = fetchForStart(requester, policy, descriptor, parameters);
            atomicRef.set(result);

            FutureCallbacks.addCallback(result, executor,
                    new ErrorReporter4(16),
                    new MultiplexCallback(this, videoState, descriptor, parameters, callback, 4),
                    new NoopRunnable(3)
            );
        } else {
            result = Futures.immediateFailedFuture(new IllegalArgumentException("PlaybackStartDescriptor and PlaybackStartParameters cannot be null"));
        }

        return result;
    }

    public final void clearPending() {
        this.pendingKey = null;
        this.pendingCallback = null;
    }

    public final void observeStreams(Observable future1, Observable future2) {
        Disposable[] subs = new Disposable[] {
                future1.subscribe(new ConsumerAdapter(this, 7)),
                future2.subscribe(new ConsumerAdapter(this, 8))
        };
        // Both subscriptions are kept in disposables.
        this.disposables.addAll(subs);
    }
}
