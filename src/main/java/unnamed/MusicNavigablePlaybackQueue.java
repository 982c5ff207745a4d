/*
 * A local navigable queue over a two-section MusicPlaybackQueue: section 0 holds the list, and
 * section 1 is reached after section 0 runs out, if the autoplay_enabled preference is on.
 * resolveNavigation turns a NavigationRequest into an item plus a global index, with section 1
 * positions counted after all of section 0. indexOfMedia, getItemFor, getWeight and
 * createMediaItem all build on it. createTransition refills both sections from another queue,
 * filtering items when the target is REMOTE. Loop mode is read from the lazily obtained
 * PlayerState on each resolution, and shuffle and transition checks go straight to musicQueue.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicNavigablePlaybackQueue extends BaseNavigablePlaybackQueue implements QueueTransitionPlanner, QueueNavigator, ShuffleListener {
    /**
     * Used only for the warning about items dropped in createTransition.
     */
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/MusicNavigablePlaybackQueue");
    /**
     * Source of items, section sizes and the current index for resolveNavigation; shuffle
     * callbacks are forwarded to it.
     */
    private final MusicPlaybackQueue musicQueue;
    private final AccountPreferences preferences;
    /**
     * get is called on every resolution, so a loop mode change takes effect on the next request.
     */
    private final Lazy playerStateSource;
    public final InteractionLoggerController navigationResolver;
    /**
     * Its observing flag makes forward navigation wrap around section 0 just as LOOP_ALL does.
     */
    private final AudioRouteController config2;
    /**
     * Supplies the PlaybackService; the result can be null, which createTransition checks.
     */
    private final Provider currentVideoSource;
    /**
     * Holds callbacks that getWeight runs and clears when given the default request.
     */
    private final ValueHolder7 pendingDisposables;
    /**
     * Shows a message when a remote switch drops items.
     */
    private final MediaKeys messageDisplayer;

    public MusicNavigablePlaybackQueue(MusicPlaybackQueue musicQueue, ValueHolder7 context, AccountPreferences preferences, Lazy playerStateSource, InteractionLoggerController navigationResolver, AudioRouteController config2, Provider currentVideoSource, ValueHolder7 pendingDisposables, PlaybackQueueConfig playbackConfig, MediaKeys messageDisplayer) {
        super(musicQueue, context, playbackConfig);
        this.musicQueue = musicQueue;
        this.preferences = preferences;
        this.playerStateSource = playerStateSource;
        this.navigationResolver = navigationResolver;
        this.config2 = config2;
        this.currentVideoSource = currentVideoSource;
        this.pendingDisposables = pendingDisposables;
        this.messageDisplayer = messageDisplayer;
    }

    /**
     * Returns a new empty ArrayList for empty input without consulting the filter. Otherwise it
     * keeps the elements accepted by FilterPredicate kind 13, and the caller counts dropped items
     * from the size difference.
     */
    private static final List filterAndCopy(List list) {
        ArrayList result;
        if (list.isEmpty()) {
            result = new ArrayList();
        } else {
            MetadataKey logTag = LogTags.TAG;
            result = CollectionHelpers.toArrayList(CollectionHelpers.filter(list, new FilterPredicate(13)));
        }
        return result;
    }

    @Override
    public final int indexOfMedia(NavigationRequest request) {
        // On a match, the item's endpoint is refreshed through applyEndpointUpdate and the entry's
        // sequencerIndex is returned. No match, or a null sequencerIndex, gives -1.
        Optional optional = resolveNavigation(request);
        CaseFunction2 caseFn = new CaseFunction2(this, 8);
        if (true == optional.isPresent()) {
            Object entry = optional.get();
            Object captured = caseFn.captured;
            IndexedQueueItem match = (IndexedQueueItem) entry;
            PlaybackSession2 item = (PlaybackSession2) match.item;
            ((MusicNavigablePlaybackQueue) captured).applyEndpointUpdate(item);
            optional = Optional.ofNullable(match.sequencerIndex);
        }
        return ((Integer) optional.orElse(-1)).intValue();
    }

    @Override
    public final PlaybackLocation getLocation() {
        // Always local. createTransition compares its location argument, not this value, against
        // REMOTE.
        return PlaybackLocation.LOCAL;
    }

    @Override
    public final QueueTransitionResult createTransition(PlaybackLocation location, PlaybackQueue queue, QueueTransitionType transitionType) {
        Long minMillis = null;
        // With no source queue, nothing is cleared or copied and no start position is carried.
        if (queue == null) {
            return new StartPositionResolver(null);
        }
        // Existing items are removed before the source's sections are inserted at index 0, so the
        // result mirrors the source rather than merging with it.
        clear2();
        int currentIndex = queue.getCurrentIndex();
        if (location == PlaybackLocation.REMOTE && !queue.isEmpty2()) {
            // Filter unavailable items out of both sections before switching to a remote queue.
            MetadataKey logTag = LogTags.TAG;
            List items = QueueUtils.getSectionItems(queue, 0);
            int size = items.size();
            // Math.max guards a current index of -1, which gives an empty head and the whole
            // section as tail.
            List head = items.subList(0, Math.max(0, currentIndex));
            List tail = items.subList(Math.max(0, currentIndex), items.size());
            List headCopy = filterAndCopy(head);
            List tailCopy = filterAndCopy(tail);
            ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
            builder.addAll(headCopy);
            builder.addAll(tailCopy);
            ImmutableList merged = builder.build();
            if (currentIndex != -1) {
                // The new index points at the first surviving tail item, or at the last surviving
                // head item when the whole tail was dropped. Example: items a b c d e with current
                // 2; dropping b and d leaves head [a] and tail [c, e], so the index becomes 1,
                // which is c. If c, d and e were all dropped, it becomes 0, which is a.
                currentIndex = Math.max(0, tailCopy.isEmpty() ? headCopy.size() - 1 : headCopy.size());
            }
            if (true == merged.isEmpty()) {
                // An empty merged list cannot have a current item, even if the source had one.
                currentIndex = -1;
            }
            List sectionOneItems = filterAndCopy(QueueUtils.getSectionItems(queue, 1));
            insertItems(0, 0, merged);
            insertItems(1, 0, sectionOneItems);
            // Counts drops from section 0 only; items filtered out of section 1 are not included
            // in the message or the log.
            int removed = size - ((ImmutableList) merged).size();
            if (removed > 0) {
                messageDisplayer.showMessage(2132018543);
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(logTag, "MNPQueue")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicNavigablePlaybackQueue", "onPreReplaceQueue", 376, "MusicNavigablePlaybackQueue.java")).log("Removed %d unavailable items when switching queues.", removed);
            }
        } else {
            int[] sectionIds = PlaybackQueue.SECTION_IDS;
            // When the target is not REMOTE or queue.isEmpty2() is true, both sections are copied
            // unchanged and the source's current index is kept as is.
            for (int k = 0; k < 2; k++) {
                int sectionId = sectionIds[k];
                insertItems(sectionId, 0, QueueUtils.getSectionItems(queue, sectionId));
            }
        }
        // minMillis stays null unless a current index is set and the playback service exposes
        // session info.
        if (currentIndex != -1) {
            setCurrentIndex(currentIndex);
            if (getPlaybackService() != null) {
                CueSource cue = getPlaybackService().getSessionInfo();
                if (cue != null) {
                    minMillis = cue.getMinMillis();
                }
            }
        } else {
            // With no current index and a backing queue that reports empty, a QueueEmptiedEvent is
            // dispatched to its track watcher.
            MusicPlaybackQueue musicQueue = this.musicQueue;
            if (musicQueue.isQueueEmpty()) {
                MetadataKey logTag = LogTags.TAG;
                if (!musicQueue.isQueueEmpty()) {
                    musicQueue.clear2();
                }
                musicQueue.trackWatcher.dispatch(new QueueEmptiedEvent());
            }
        }
        // Both resolvers receive the same minMillis; only the seamless transition type picks the
        // seamless one.
        return QueueTransitionType.SEAMLESS.equals(transitionType) ? new SeamlessStartPositionResolver(minMillis) : new StartPositionResolver(minMillis);
    }

    @Override
    public final ShuffleType getShuffleType() {
        return musicQueue.getShuffleType();
    }

    @Override
    public final QueueItem getItemFor(NavigationRequest request) {
        // Same lookup as indexOfMedia, but returns the matched item itself after its endpoint
        // update, or null when nothing matches.
        Optional optional = resolveNavigation(request);
        CaseFunction2 caseFn = new CaseFunction2(this, 7);
        if (true == optional.isPresent()) {
            Object entry = optional.get();
            Object captured = caseFn.captured;
            PlaybackSession2 item = (PlaybackSession2) ((IndexedQueueItem) entry).item;
            ((MusicNavigablePlaybackQueue) captured).applyEndpointUpdate(item);
            optional = Optional.ofNullable(item);
        }
        return (PlaybackSession2) optional.orElse(null);
    }

    @Override
    public final NavigationRequest createMediaItem(PlaybackDescriptor descriptor, PlaybackStartParameters parameters) {
        // The weight comes from resolveNavigation searching both sections for this descriptor. The
        // request is returned only when AppSearchUtil.isPlayingOrPaused accepts that weight, and
        // null otherwise.
        NavigationRequest request = new NavigationRequest(NavigationType.JUMP, descriptor, parameters, null);
        return !AppSearchUtil.isPlayingOrPaused(getWeight(request)) ? null : request;
    }

    public final PlaybackService getPlaybackService() {
        // Fetched from the provider on each call rather than cached.
        return (PlaybackService) currentVideoSource.get();
    }

    @Override
    public final void onShuffleStart() {
        musicQueue.onShuffleStart();
    }

    @Override
    public final void onShuffleEnd() {
        musicQueue.onShuffleEnd();
    }

    @Override
    protected final Optional resolveNavigation(NavigationRequest request) {
        NavigationType type = request.navigationType;
        Optional optional;
        // JUMP and INSERT search by descriptor; every other type moves relative to the current
        // index.
        if (type == NavigationType.JUMP || type == NavigationType.INSERT) {
            PlaybackDescriptor descriptor = request.descriptor;
            if (descriptor != null) {
                int[] sectionIds = SECTION_IDS;
                int sectionIndex = 0;
                // Linear scan of section 0 then section 1 that returns the first match, so a later
                // duplicate of the same media is never chosen.
                while (sectionIndex < 2) {
                    int sectionId = sectionIds[sectionIndex];
                    int itemIndex = 0;
                    while (true) {
                        SectionedQueue queue = this.musicQueue;
                        if (itemIndex >= queue.getSize(sectionId)) {
                            sectionIndex++;
                            break;
                        } else {
                            QueueItem candidate = (PlaybackSession2) queue.getItem(sectionId, itemIndex);
                            // Jam video items match by renderer, and every other item compares its
                            // media item with MusicVideoUtils.isEquivalent. Null slots are
                            // skipped.
                            if (candidate != null && (candidate instanceof JamVideoItem ? ((JamVideoItem) candidate).matchesRenderer(descriptor) : MusicVideoUtils.isEquivalent(descriptor, candidate.getMediaItem()))) {
                                // Items of the second section are indexed after the whole first section.
                                int globalIndex = sectionId == 1 ? itemIndex + queue.getSize(0) : itemIndex;
                                // Example: with 3 items in section 0, a match at position 2 of
                                // section 1 is reported as index 5.
                                return Optional.of(new IndexedQueueItem(candidate, globalIndex));
                            }
                            itemIndex++;
                        }
                    }
                }
                return Optional.empty();
            }
            // A JUMP or INSERT without a descriptor resolves to nothing.
            optional = Optional.empty();
        } else {
            SectionedQueue queue = this.musicQueue;
            int sectionSize = queue.getSize(0);
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Ordinal 1 steps back one item within section 0 only, and a current index of
                    // -1 counts as 0. Example: current 0 in a 4-item section gives -1, which
                    // LOOP_ALL wraps to (-1 + 4) % 4 = 3; without LOOP_ALL, -1 is passed to
                    // isIndexValid unchanged.
                    int index = Math.max(queue.getCurrentIndex(), 0) - 1;
                    if (((PlayerState) this.playerStateSource.get()).getLoopMode().equals(LoopMode.LOOP_ALL) && sectionSize > 0) {
                        index = (index + sectionSize) % sectionSize;
                    }
                    if (AndroidUtils.isIndexValid(index, sectionSize)) {
                        PlaybackSession2 item = (PlaybackSession2) queue.getItem(0, index);
                        return Optional.of(new IndexedQueueItem(item, index));
                    }
                    return Optional.empty();
                }
                // Ordinals 0, 2 and 3 fall through to forward navigation; any other yields
                // nothing.
                if (ordinal != 2 && ordinal != 3) {
                    return Optional.empty();
                }
            }
            // Autoplay into section 1 defaults to enabled when the preference is unset.
            boolean autoplayEnabled = preferences.getBoolean("autoplay_enabled", true);
            int sectionZeroSize = queue.getSize(0);
            int sectionOneSize = queue.getSize(1);
            Lazy playerStateProvider = this.playerStateSource;
            int nextIndex;
            // LOOP_ONE repeats the current item unless the request is NEXT, which still advances.
            if (((PlayerState) playerStateProvider.get()).getLoopMode().equals(LoopMode.LOOP_ONE) && type != NavigationType.NEXT) {
                nextIndex = queue.getCurrentIndex();
            } else {
                nextIndex = queue.getCurrentIndex() + 1;
            }
            // Wrapping is skipped for an empty section 0, avoiding modulo by zero. Example:
            // current 4 of 5 gives 5, which wraps to 0.
            if (((PlayerState) playerStateProvider.get()).getLoopMode().equals(LoopMode.LOOP_ALL) && sectionZeroSize > 0) {
                nextIndex %= sectionZeroSize;
            }
            // The observing flag wraps the same way without LOOP_ALL; a second modulo leaves an
            // already wrapped index unchanged.
            if (config2.observing && sectionZeroSize > 0) {
                nextIndex %= sectionZeroSize;
            }
            // Past the end without wrapping, the first section 1 item is offered with global index
            // equal to section 0's size, but only when autoplay is enabled.
            if (AndroidUtils.isIndexValid(nextIndex, sectionZeroSize)) {
                PlaybackSession2 item = (PlaybackSession2) queue.getItem(0, nextIndex);
                optional = Optional.of(new IndexedQueueItem(item, nextIndex));
            } else if (sectionOneSize > 0 && autoplayEnabled) {
                PlaybackSession2 item = (PlaybackSession2) queue.getItem(1, 0);
                int firstSize = queue.getSize(0);
                optional = Optional.of(new IndexedQueueItem(item, firstSize));
            } else {
                optional = Optional.empty();
            }
        }
        return optional;
    }

    @Override
    public final void handleRequest(WatchNextResult container, boolean flag, QueueTransitionResult callback) {
        musicQueue.handleRequest(container, flag, callback);
    }

    @Override
    public final void onShuffleUpdate() {
        musicQueue.onShuffleUpdate();
    }

    @Override
    public final boolean canTransition(List fromItems, List toItems, int index, QueueTransitionResult callback) {
        return musicQueue.canTransition(fromItems, toItems, index, callback);
    }

    @Override
    public final int getWeight(NavigationRequest request) {
        // Identity comparison: only the shared DEFAULT_REQUEST instance takes the pending-callback
        // path, and only while the holder has elements.
        NavigationRequest sentinel = NavigationRequest.DEFAULT_REQUEST;
        int weight = 1;
        if (request == sentinel) {
            ValueHolder7 pending = this.pendingDisposables;
            if (pending.hasElements()) {
                // Run and drop the pending callbacks.
                Object value = pending.value;
                // Callbacks run in the order of the list built from the holder's value. That value
                // is then cleared as a Set, and weight 1 is returned without resolving any item.
                for (Callback5 pendingCallback : (List<Callback5>) IterableCopies.toList((Iterable) value)) {
                    pendingCallback.run();
                }
                ((Set) value).clear();
                return weight;
            }
        }
        Optional optional = resolveNavigation(request);
        // A missing match and a null item both zero the weight before it is converted by
        // NavigationRequest.weightOf.
        if ((QueueItem) (true == optional.isPresent() ? Optional.ofNullable((PlaybackSession2) ((IndexedQueueItem) optional.get()).item) : optional).orElse(null) == null) {
            weight = 0;
        }
        weight = NavigationRequest.weightOf(weight != 0);
        return weight;
    }

    @Override
    public final void finishTransition() {
    }

    /**
     * Only Jam items are touched: renderer items may get their endpoint command resolved, and
     * video items get a new transformer. Other items are left as they are.
     */
    public final void applyEndpointUpdate(PlaybackSession2 item) {
        if (item instanceof JamRendererItem) {
            JamRendererItem jamItem = (JamRendererItem) item;
            RendererProto renderer = jamItem.renderer;
            // Only renderers with bit 0x100 set in width are resolved; a null modifiedAt is
            // resolved as the default instance.
            if (renderer != null && (renderer.width & 0x100) != 0) {
                CommandProto endpoint = renderer.modifiedAt;
                CommandProto command = endpoint == null ? CommandProto.DEFAULT_INSTANCE : endpoint;
                CommandProto resolved = this.navigationResolver.getLogger().resolveEndpoint(command);
                // A null resolution leaves the item's renderer as it was.
                if (resolved != null) {
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) renderer.toBuilder();
                    // copyOnWrite comes before the direct field writes on BuilderAccess.instance(builder), so the
                    // original renderer is not changed.
                    BuilderAccess.copyOnWrite(builder);
                    RendererProto instance = (RendererProto) BuilderAccess.instance(builder);
                    instance.modifiedAt = resolved;
                    // The rebuilt copy keeps the bit set, and setRenderer puts the copy into the
                    // item.
                    instance.width |= 0x100;
                    jamItem.setRenderer((RendererProto) builder.build());
                }
            }
        } else if (item instanceof JamVideoItem) {
            ((JamVideoItem) item).transformer = new DispatchFunction5(this, 17);
        }
    }

    @Override
    @Deprecated
    public final void deprecatedOperation() {
        // Always throws, so no caller can use this operation.
        throw new UnsupportedOperationException();
    }
}
