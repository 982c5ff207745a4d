/*
 * Prefetches the next two reels after the current playback position through PrefetchDelegates
 * chosen by item type. prefetchPages reads the neighbouring reels from ReelPlaybackState and keeps
 * only usable, unloaded items that have prefetch enabled. It records each request in inFlight
 * (video id to request time) so the same video is not requested twice at once. A started future
 * gets an EntryRemovalCallback through CacheWriteCallback case 0, which drops the record on
 * failure. maybeRefresh runs the work only when isReady holds, and unregisterListener cancels the
 * job scope and removes the registered RefreshListener.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Map;

public final class PrefetchManager2 {
    public static final int DEFAULT_PRIORITY;
    /**
     * Shared prebuffer parameters for every prefetch request, built once in the static block.
     */
    private static final RetryPolicy CACHE_POLICY;
    private final ReelPlaybackState playbackState;
    private final ValueHolder7 context;
    private final PlaybackConfig config;
    public final AutoOfflineController flags;
    public final LazyService primaryProvider;
    public final LazyService secondaryProvider;
    public final TaskDispatcher clock;
    private final Clock5 timeSource;
    /**
     * Maps a video id to the millisecond time its prefetch was recorded; the same map is shared
     * with EntryRemovalCallback instances.
     */
    public final ConcurrentHashMap inFlight;
    public final JobScope scope;

    public RefreshListener listener;

    static {
        DEFAULT_PRIORITY = 0;
        FetchRequestBuilder builder = RetryPolicy.newBuilder(PrefetchRequest.DEFAULT_PREBUFFER);
        builder.setMediaDurationMs(0L);
        builder.setPrefetchPlaybackContextWrapper(PrefetchPlaybackContextWrapper.newBuilder().build());
        builder.setFetchMode(3);
        RetryPolicy cachePolicy = builder.build();
        CACHE_POLICY = cachePolicy;
    }

    public PrefetchManager2(ReelPlaybackState playbackState, ValueHolder7 context, PlaybackConfig config, AutoOfflineController flags,
                   LazyService eventDispatcher, LazyService prefetchProvider, TaskDispatcher clock,
                   Clock5 timeSource) {
        // The getClass() calls fail fast on null dependencies.
        playbackState.getClass();
        flags.getClass();
        eventDispatcher.getClass();
        prefetchProvider.getClass();
        clock.getClass();
        timeSource.getClass();
        this.playbackState = playbackState;
        this.context = context;
        this.config = config;
        this.flags = flags;
        this.primaryProvider = eventDispatcher;
        this.secondaryProvider = prefetchProvider;
        this.clock = clock;
        this.timeSource = timeSource;
        this.inFlight = new ConcurrentHashMap<>();
        this.scope = new JobScope(0x0);
    }

    public final void unregisterListener() {
        // The scope is cancelled before the listener is removed, and the field is nulled even when
        // no listener was set.
        scope.cancel();

        RefreshListener listener = this.listener;
        if (listener != null) {
            ReelListenerRegistry service = (ReelListenerRegistry) secondaryProvider.get();
            service.removeListener(listener);
        }
        this.listener = null;
    }

    public final void maybeRefresh() {
        if (isReady()) {
            prefetchPages();
        }
    }

    public final void prefetchPages() {
        // Offsets 1 and 2: with the current reel at index 5, the ids at 6 and 7 are tried.
        for (int loopMarker = 1; loopMarker < 3; loopMarker++) {
            int offset = loopMarker;
            ReelPlaybackState stateMgr = this.playbackState;
            ReelList list = stateMgr.reelDataList;
            int bounds;
            long nextPlayId;
            if (list != null && (bounds = list.findIndexById(stateMgr.currentPosition)) != -1) {
                nextPlayId = stateMgr.reelDataList.getIdAt(bounds + offset);
            } else {
                // Long.MIN_VALUE marks that there is no next id, when the list is missing or the
                // current position is not found; it turns into an empty result below.
                nextPlayId = Long.MIN_VALUE;
            }

            Optional res = nextPlayId == Long.MIN_VALUE ? Optional.empty() : stateMgr.findReelByTime(nextPlayId);
            ListenableFuture resultFuture = null;
            ReelItem nextItem = (ReelItem) res.orElse(null);

            if (nextItem == null) {
                // The loop stops at the first missing neighbour, so offset 2 is skipped when
                // offset 1 has no item; an ineligible item skips only itself.
                break;
            }

            if (nextItem.isUsable() && !nextItem.hasLoaded && nextItem.getPreviewConfig().prefetchEnabled) {
                long videoId = nextItem.resolveId();
                Clock5 clockSource = this.timeSource;
                ConcurrentHashMap cache = this.inFlight;

                // Prune stale entries before recording this request
                long now = clockSource.getMillis();
                Collection values = cache.values();
                ExpiryCheck predicate = new ExpiryCheck(now, 2);
                // Values matched by an ExpiryCheck built from the current time are removed before
                // the dedup check, so only records it keeps can block a request.
                values.removeIf(new PredicateAdapter(predicate, 9));

                // Deduplication check
                Long keyVal = videoId;
                Long timeVal = now;
                // putIfAbsent returns null only when no record exists for this video, so a request
                // already in flight is not repeated.
                if (cache.putIfAbsent(keyVal, timeVal) == null) {
                    PlayerResult dataSource = nextItem.dataSource;
                    if (dataSource == null) {
                        ReelPageConfig pageConfig = nextItem.pageConfig;
                        pageConfig.getClass();
                        // The data source is built once and cached on the item for later calls.
                        dataSource = UiHelpers.buildPlayerResult(pageConfig, this.config, null, this.flags);
                        nextItem.dataSource = dataSource;
                    }
                    SequenceItem videoItem = dataSource.item;
                    if (!(videoItem instanceof VideoPlaybackItem)) {
                        // Non-video items are not prefetched, and their record is dropped so it
                        // does not hold the slot; the conditional remove matches only this call's
                        // time.
                        cache.remove(keyVal, timeVal);
                    } else {
                        ValueHolder7 context = this.context;
                        SequenceIndex defaultIndex;
                        PrefetchTarget prefetchIndex = new PrefetchTarget(defaultIndex = SequenceIndex.MIN, videoItem, false);
                        RetryPolicy prefetchPolicy = CACHE_POLICY;
                        prefetchPolicy.getClass();

                        SequenceItem nextSequenceItem = prefetchIndex.sequenceItem;

                        // Look up the delegate for the item type.
                        PrefetchDelegate delegate = (PrefetchDelegate) ((Map) context.value).get(nextSequenceItem.getItemType());

                        // With no delegate for the item type, resultFuture stays null and the else
                        // branch of ifPresentOrElse runs.
                        if (delegate != null) {
                            SequenceIndex index = prefetchIndex.index;
                            PrefetchRequestBuilder builder = PrefetchRequest.builder();
                            builder.setPrefetchIndex(index);
                            builder.currentSequenceItem = SequenceItem.EMPTY;
                            builder.originalSequenceItem = nextSequenceItem;
                            builder.setIsNext(prefetchIndex.isNext);
                            builder.setImmediatePrefetch(true);
                            builder.setCurrentIndex(defaultIndex);
                            builder.setPrebufferParameters(prefetchPolicy);
                            resultFuture = delegate.startPrefetch(nextSequenceItem, builder.build());
                        }

                        Optional optionWrapper = Optional.ofNullable(resultFuture);
                        CacheWriteCallback successHandler = new CacheWriteCallback(this, videoId, now, 0);
                        // A present future gets the removal callback through CacheWriteCallback
                        // case 0; an absent one goes to TimedRunnable with the same id and time.
                        optionWrapper.ifPresentOrElse(new FunctionConsumer(successHandler, 1), new TimedRunnable(this, videoId, now, 4));
                    }
                }
            }
        }
    }

    public final boolean isReady() {
        AutoOfflineController flags = this.flags;
        // Prefetching runs only when both the prefetch flag and the cold-config flag report true.
        return flags.isPrefetchEnabled() && flags.isColdConfigCached();
    }
}
