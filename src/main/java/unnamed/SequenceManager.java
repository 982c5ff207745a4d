/*
 * Holds the playback sequence: an immutable item list, the selected position and the item now
 * playing. Each selected item goes to the PrefetchDelegate registered for its item type.
 * setSequence checks the start index and stores the list, then setSequenceIndex moves the
 * position, tells the old item's delegate about the replacement, prepares the new item and updates
 * the prefetcher. reset clears this state, and onEvent reselects the current position with a new
 * descriptor; the list, position and current item are changed under the instance lock.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.util.List;
import java.util.Map;

public final class SequenceManager implements DescriptorListener {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/sequencerv2/SequencerImpl");
    private final SequencePrefetcher controller;
    /**
     * Maps an item's getItemType() class to the PrefetchDelegate for items of that type.
     */
    private final Map handlers;
    private final ImageZoomDependencies eventBus;
    private final PlaybackServiceFeatures config;
    public ImmutableList items;
    private PrefetchPolicy playMode;
    /**
     * Major index into items plus an optional minor index into that item's children; starts at (0,
     * null).
     */
    public SequenceIndex position;
    /**
     * The item most recently prepared by a delegate; null after reset or after moving to a max
     * index.
     */
    private SequenceItem currentItem;

    public SequenceManager(Map map, SequencePrefetcher controller, ImageZoomDependencies imageZoomDependencies, PlaybackServiceFeatures config) {
        this.handlers = map;
        this.controller = controller;
        this.eventBus = imageZoomDependencies;
        this.config = config;
        this.items = ImmutableList.of();
        this.position = new SequenceIndex(0, null);
        this.playMode = PrefetchPolicy.DEFAULT;
    }

    /**
     * Tells the old item's delegate that it is being replaced by the new item, or by null when
     * playback leaves it. Item types with no delegate are skipped.
     */
    private final void notifyItemTransition(SequenceItem sequenceItem, SequenceItem sequenceItem2) {
        PrefetchDelegate delegate = (PrefetchDelegate) this.handlers.get(sequenceItem.getItemType());
        if (delegate != null) {
            delegate.replace(sequenceItem, sequenceItem2);
        }
    }

    public final void postEvent(QueueAction queueAction) {
        if (queueAction != null) {
            // Null actions are dropped; any other action is wrapped and published on the deps5
            // sink.
            ImageZoomDependencies eventBus = this.eventBus;
            QueueActionHolder queueActionHolder = new QueueActionHolder(queueAction);
            ((EventSink) eventBus.deps5).publish(queueActionHolder);
        }
    }

    public final synchronized void reset() {
        SequenceItem sequenceItem = this.currentItem;
        if (sequenceItem != null) {
            this.notifyItemTransition(sequenceItem, null);
            this.currentItem = null;
        }
        // The current item is released before the list is cleared, so its delegate still receives
        // it.
        this.items = ImmutableList.of();
        this.position = new SequenceIndex(0, null);
        this.controller.reset();
    }

    public final synchronized void setSequence(List list, PrefetchPolicy prefetchPolicy, PlaybackStartRequest playbackStartRequest) {
        SequenceIndex sequenceIndex = playbackStartRequest.index;
        int n2 = sequenceIndex.major;
        // Checks the index before any state changes, so an out-of-range index throws
        // IndexOutOfBoundsException and leaves the old sequence in place. For example, major 3
        // fails on a 3-item list, and major 1 with minor 2 needs item 1 to have at least 3
        // children.
        Preconditions.checkElementIndex(n2, list.size(), "index");
        Integer n3 = sequenceIndex.minor;
        if (n3 != null) {
            Preconditions.checkElementIndex(n3, ((ImmutableList) ((SequenceItem) list.get(n2)).getItems()).size(), "index");
        }
        // Copied, so later changes to the caller's list do not affect the sequence.
        this.items = ImmutableList.copyOf(list);
        this.playMode = prefetchPolicy;
        this.setSequenceIndex(playbackStartRequest);
    }

    public final void setSequenceIndex(PlaybackStartRequest playbackStartRequest) {
        SequenceItem sequenceItem;
        SequenceManager sequenceManager = this;
        // Locks on this, the same lock as the synchronized methods, so the call from setSequence
        // runs under the lock it already holds.
        synchronized (sequenceManager) {
            SequenceIndex sequenceIndex = playbackStartRequest.index;
            // A max index releases the current item; no new item is prepared and the prefetcher is
            // not updated.
            if (sequenceIndex.isMax()) {
                sequenceItem = sequenceManager.currentItem;
                if (sequenceItem != null) {
                    sequenceManager.notifyItemTransition(sequenceItem, null);
                    sequenceManager.currentItem = null;
                }
                sequenceManager.position = sequenceIndex;
            } else {
                // Null means the index does not resolve in the current list; the logging branch
                // below handles that and leaves the position unchanged.
                sequenceItem = AppSearchUtil.getItemAt(sequenceIndex, sequenceManager.items);
                if (sequenceItem != null) {
                    sequenceManager.position = sequenceIndex;
                    SequenceItem sequenceItem2 = sequenceManager.currentItem;
                    if (sequenceItem2 != null) {
                        sequenceManager.notifyItemTransition(sequenceItem2, sequenceItem);
                    }
                    // If no delegate is registered, the position still moves and prefetching is
                    // still updated, but currentItem keeps the previous item.
                    PrefetchDelegate delegate = (PrefetchDelegate) sequenceManager.handlers.get(sequenceItem.getItemType());
                    if (delegate == null) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/player/sequencerv2/SequencerImpl", "handleItem", 216, "SequencerImpl.java")).log("No handler for %s", sequenceItem.getItemType());
                    } else {
                        if (sequenceManager.config.emitSequencerNavigationRequestEvents) {
                            sequenceManager.postEvent(playbackStartRequest.navType.playbackAction);
                        }
                        delegate.prepare(sequenceItem, playbackStartRequest);
                        sequenceManager.currentItem = sequenceItem;
                    }
                    // Runs after every successful move, whether or not a delegate handled the
                    // item.
                    sequenceManager.controller.update(sequenceManager.items, sequenceManager.playMode, sequenceManager.position);
                } else {
                    SequenceItem sequenceItem3 = AppSearchUtil.getItemAt(new SequenceIndex(sequenceIndex.major, null), sequenceManager.items);
                    // Logs the parent's child count, or parent_null when the major index itself is
                    // out of range, to show which level failed.
                    String string = sequenceItem3 == null ? "parent_null" : String.valueOf(((ImmutableList) sequenceItem3.getItems()).size());
                    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/player/sequencerv2/SequencerImpl", "setSequenceIndex", 127, "SequencerImpl.java")).log("Cannot set Sequencer index due to invalid index or size. index=%s, s_size=%d, n_size=%s.", (Object) sequenceIndex, sequenceManager.items.size(), (Object) string);
                }
            }
        }
    }

    @Override
    public final void onEvent(PlaybackStartDescriptor playbackStartDescriptor) {
        // Ignored while nothing is playing. Otherwise it requests the same position again with no
        // navigation type and the new descriptor attached, which runs the transition and prepare
        // steps again for the item there.
        if (this.currentItem != null) {
            BadgeEntry builder = PlaybackStartRequest.defaultBuilder();
            builder.badgeType = NavType.NONE;
            builder.setIndex(this.position);
            builder.auxiliary = new DescriptorHolder(playbackStartDescriptor);
            this.setSequenceIndex(builder.build());
        }
    }
}
