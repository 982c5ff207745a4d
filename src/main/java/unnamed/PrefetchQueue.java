/*
 * Keeps a list of queued videos plus a map from descriptor cache id to accepted start request.
 * setQueue accepts the leading run of entries that may follow one another, validates them and
 * records their ids. onVideoChanged takes the new video's entry from the map, prepares the
 * session, runs the entry's callbacks and drops entries up to it. The deprecated single-item
 * methods reset this state and delegate to LegacyQueueController. Shared state changes happen
 * while holding this object's lock.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import dagger.Lazy;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;

public final class PrefetchQueue implements QueueController {

    public final PlaybackServiceFeatures features;
    private final PlaybackFlags flags;
    private final SessionHandler sessionHandler;
    private final RandomTokenGenerator tokenGenerator;
    private final QueueValidator queueValidator;
    public final ImageZoomDependencies queueRepository;
    /**
     * Keys are descriptor cache ids, and onVideoChanged removes by the new video's getTitle value.
     */
    public final HashMap prefetched;
    private VideoState currentVideo;
    /**
     * Replaced only while a video is current; otherwise it is empty.
     */
    private QueuedVideoList queue;
    public final LegacyQueueController legacyController;
    private final Lazy requesterProvider;
    public final TelemetryReporter eventLogger;

    public PrefetchQueue(
            RandomTokenGenerator tokenGenerator,
            Lazy requesterProvider,
            PlaybackServiceFeatures features,
            PlaybackFlags flags,
            SessionHandler sessionHandler,
            QueueValidator queueValidator,
            ImageZoomDependencies queueRepository,
            LegacyQueueController legacyController,
            TelemetryReporter eventLogger) {

        this.tokenGenerator = tokenGenerator;
        this.requesterProvider = requesterProvider;
        this.features = features;
        this.flags = flags;
        this.sessionHandler = sessionHandler;
        this.queueValidator = queueValidator;
        this.queueRepository = queueRepository;
        this.prefetched = new HashMap();
        this.queue = ImmutableList.of();
        this.currentVideo = null;
        this.legacyController = legacyController;
        this.eventLogger = eventLogger;
    }

    /**
     * Returns the first queued entry that PredicateAdapter matches against the request.
     */
    private final Optional findQueued(PlaybackStartRequest2 request) {
        return this.queue.stream().filter(new PredicateAdapter(request, 1)).findFirst();
    }

    @Override
    public final ListenableFuture prepareFuture(RetryPolicy retryPolicy, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters) {
        PlaybackRequester requester = ((RequesterFactory) this.requesterProvider.get()).createRequester(playbackStartDescriptor);
        // Only the fallback request is used, and a null result becomes a failed future with
        // IllegalStateException.
        ListenableFuture prefetchedFuture = requester.requestWithFallback(playbackStartDescriptor, retryPolicy, playbackStartParameters.latencyActionLogger, playbackStartParameters);
        return prefetchedFuture == null ? Futures.immediateFailedFuture(new IllegalStateException("Failed to prefetch player response")) : prefetchedFuture;
    }

    @Override
    public final void setQueue(QueuedVideoList queuedVideoList) {
        synchronized (this) {
            // Resetting also clears the legacy pending item. With no current video, the new list
            // is dropped.
            resetQueue();
            VideoState videoState = this.currentVideo;
            if (videoState != null) {
                this.queue = queuedVideoList;
                PlayerResponse videoHolder = videoState.getUser();
                ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                int i = 0;
                int size = queuedVideoList.size();
                // Each entry is checked against the response of the entry before it, starting from
                // the current video. The walk stops at the first excluded entry or blocking
                // predecessor. For example, with [A, B, C] and B excluded, only A is accepted.
                while (i < size) {
                    QueuedVideo request = (QueuedVideo) queuedVideoList.get(i);
                    PlayerResponse other = request.videoParameters.playerResponse;
                    PlaybackFlags flags = this.flags;
                    // Stop at the first entry that may not follow the one before it
                    if (AdFeatureFlags.isExcludedFromQueue(other, flags.isSeekPreviewEnabled() || flags.isSubtitleBoldEnabled()) && !flags.isFastSeekEnabled()
                            || videoHolder == null
                            || AdFeatureFlags.preventsQueueing(videoHolder) && !flags.isSpoofEnabled()) {
                        break;
                    }
                    builder.add(request);
                    i++;
                    videoHolder = other;
                }
                QueuedVideoList accepted = (QueuedVideoList) builder.build().stream().map(new QueuedVideoMapper(2)).collect(ImmutableList.toImmutableList());

                PlaybackFlags flags = this.flags;
                // With both flags on, every accepted request is first recorded under its computed
                // id, and StaleEntryRemover then drops the ones the validator rejected.
                if (flags.isReducedMotionEnabled() && flags.isCaptionStyleEnabled()) {
                    Map copy = new HashMap();
                    int count = accepted.size();
                    for (i = 0; i < count; i++) {
                        PlaybackStartRequest2 request = (PlaybackStartRequest2) accepted.get(i);
                        PlaybackStartDescriptor descriptor = request.playbackStartDescriptor;
                        String key = descriptor.getOrComputeCachedId(this.tokenGenerator);
                        copy.put(key, request);
                        this.prefetched.put(key, request);
                    }

                    List validated = this.queueValidator.filterQueueable(accepted);
                    Set keepSet = Sets.newHashSet();
                    keepSet.addAll(validated);
                    copy.forEach(new StaleEntryRemover(this, keepSet));
                } else {
                    List validated = this.queueValidator.filterQueueable(accepted);
                    // Otherwise the map is rebuilt from validated requests only. Requests without
                    // an already cached id are skipped.
                    this.prefetched.clear();

                    int validatedSize = ((ImmutableList) validated).size();
                    for (i = 0; i < validatedSize; i++) {
                        PlaybackStartRequest2 request = (PlaybackStartRequest2) validated.get(i);
                        Optional cachedId = request.playbackStartDescriptor.getCachedId();
                        // Used only as a holder; its first and second fields are read directly.
                        DispatchingConsumer7 action = new DispatchingConsumer7(this, request, 20);
                        if (cachedId.isPresent()) {
                            Object key = cachedId.get();
                            HashMap map = ((PrefetchQueue) action.first).prefetched;
                            Object value = action.second;
                            map.put((String) key, value);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasPendingItems() {
        // Includes a pending item still held by the legacy controller.
        return !this.prefetched.isEmpty() || this.legacyController.hasPendingItems();
    }

    @Override
    @Deprecated
    public final boolean tryQueue(PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters, PlayerResponse playerResponse, ItemCallback itemCallback) {
        // Clears this queue and the legacy pending item before delegating, so the two paths never
        // hold items at once.
        resetQueue();
        LegacyQueueController legacyQueueController = this.legacyController;
        return legacyQueueController.tryQueue(playbackStartDescriptor, playbackStartParameters, playerResponse, itemCallback);
    }

    @Override
    @Deprecated
    public final ListenableFuture prefetchAndQueue(RetryPolicy retryPolicy, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters, ItemCallback itemCallback) {
        resetQueue();
        LegacyQueueController legacyQueueController = this.legacyController;
        return legacyQueueController.prefetchAndQueue(retryPolicy, playbackStartDescriptor, playbackStartParameters, itemCallback);
    }

    public final synchronized void resetQueue() {
        clearQueue(true);
    }

    /**
     * Passing false keeps the legacy controller's pending item.
     */
    public final synchronized void clearQueue(boolean resetGuard) {
        this.queue = ImmutableList.of();
        this.prefetched.clear();
        if (resetGuard) {
            this.legacyController.clearPending();
        }
    }

    public final void onVideoChanged(VideoHolder holder) {
        synchronized (this) {
            VideoState nextState = holder.video;
            this.currentVideo = nextState;
            String cpn = nextState.getTitle();
            HashMap map = this.prefetched;
            // Removing the entry consumes it, so it can match only one video change.
            Optional prefetchedOpt = Optional.ofNullable((PlaybackStartRequest2) map.remove(cpn));
            boolean absent = prefetchedOpt.isEmpty();
            if (!absent) {
                PlaybackStartDescriptor descriptor = nextState.getPlaybackStartDescriptor();
                PlaybackStartParameters params = nextState.getPlaybackStartParameters();
                // The entry's callback may replace the descriptor only when the feature is on, a
                // descriptor exists and the request is still in the queue.
                if (this.features.applyQueueCallbacks && descriptor != null) {
                    Optional queuedOpt = this.findQueued((PlaybackStartRequest2) prefetchedOpt.get());
                    if (!queuedOpt.isEmpty()) {
                        ItemCallback callback = ((QueuedVideo) queuedOpt.get()).callback;
                        descriptor = callback.transform(descriptor);
                    }
                }

                SessionHandler handler = this.sessionHandler;
                handler.preparePlayback(descriptor, params, nextState.getUser());
                // A listener is registered when there is no descriptor or the descriptor asks for
                // one.
                if (descriptor == null || descriptor.isListenerRequired()) {
                    handler.registerListener(nextState.getTitle(), new QueuePlaybackListener(this, 0));
                }

                Optional queuedOpt = this.findQueued((PlaybackStartRequest2) prefetchedOpt.get());
                if (!queuedOpt.isEmpty()) {
                    QueuedVideo queuedVideo = (QueuedVideo) queuedOpt.get();
                    List snapshot = this.queue;
                    ItemCallback callback = queuedVideo.callback;
                    // apply receives the queued entry's own descriptor, not the transformed one.
                    callback.apply(queuedVideo.videoParameters.playbackStartDescriptor);

                    // Removes the cached ids of queue entries from the start through the matched
                    // entry. For example, with queue [A, B, C] matched at B, A and B are dropped
                    // and C stays prefetched.
                    int size = snapshot.size();
                    for (int i = 0; i < size; i++) {
                        QueuedVideo entry = (QueuedVideo) snapshot.get(i);
                        PlaybackStartDescriptor itemDescriptor = entry.videoParameters.playbackStartDescriptor;
                        Optional cachedId = itemDescriptor.getCachedId();
                        // Used only as a holder of the map; its target is read directly.
                        SwitchConsumer13 removeAction = new SwitchConsumer13(map, 20);
                        if (cachedId.isPresent()) {
                            Object key = cachedId.get();
                            ((HashMap) removeAction.target).remove((String) key);
                        }

                        if (Objects.equals(entry, queuedVideo)) {
                            break;
                        }
                    }
                }
            } else {
                // No prefetched match clears the queue but keeps the legacy pending item.
                this.clearQueue(false);
            }
        }
    }

    /**
     * Drops only the map entry; the queue list is left unchanged.
     */
    public final synchronized void onVideoRemoved(SingleVideoRef videoRef) {
        String cpn = videoRef.getCpn();
        this.prefetched.remove(cpn);
    }
}
