/*
 * Watches a RecyclerView adapter and, after any data change, rebuilds the reel playback sequence
 * and hands it to the dispatcher. Every observer callback funnels into queueAutoAdvance. That
 * method looks up the current item's index in the store, copies the store's items, optionally
 * marks auto-advancing videos, and sends the list with a prefetch policy and a start index. The
 * page manager supplies the current position and the ads flag, and the offline controller supplies
 * the auto-advance switch and the concurrency limit.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.support.v7.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AutoAdvanceListener extends RecyclerView.AdapterDataObserver {
    private final AutoOfflineController config;
    private final SequenceDispatcher dispatcher;
    /**
     * Public and atomic, so it can be raised and lowered from outside this class.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    private final ReelPageManager controller;
    private final ReelItemStore sequence;

    public AutoAdvanceListener(SequenceDispatcher dispatcher, AutoOfflineController config, ReelItemStore sequence, ReelPageManager controller) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.sequence = sequence;
        this.controller = controller;
    }

    @Override
    public final void onChanged() {
        queueAutoAdvance();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        queueAutoAdvance();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        queueAutoAdvance();
        queueAutoAdvance();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        queueAutoAdvance();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        queueAutoAdvance();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        queueAutoAdvance();
    }

    public final void queueAutoAdvance() {
        // A positive count makes every callback a no-op, and changes that arrive while it is
        // raised are not replayed later.
        if (pendingCount.get() > 0) {
            return;
        }

        ReelPageManager controller = this.controller;
        ReelItemStore sequence = this.sequence;
        long currentPosition = controller.currentPosition;
        int index = sequence.findIndexById(currentPosition);
        // Long.MIN_VALUE means there is no current item; either that or an id missing from the
        // store stops the update and leaves the dispatcher's sequence as it was.
        if (currentPosition == Long.MIN_VALUE || index < 0) {
            return;
        }
        ImmutableList items = sequence.mapItems(Long.MIN_VALUE, null);
        if (items.isEmpty()) {
            return;
        }

        // Items whose loop behavior is auto-advance are rebuilt with the auto-advance flags set.
        AutoOfflineController config = this.config;
        // Both switches must be on; otherwise the store's items are dispatched unchanged.
        if (config.isAutoAdvanceEnabled() && controller.isReelAdsEnabled) {
            List<PlaybackStartItem> activatedItems = new ArrayList<>(items.size());
            int size = items.size();
            // Produces exactly one output entry per input entry in the same order, so the index
            // found above still points at the same item.
            for (int i = 0; i < size; i++) {
                PlaybackStartItem playbackItem = (PlaybackStartItem) items.get(i);
                if (playbackItem instanceof DefaultVideoPlaybackItem) {
                    DefaultVideoPlaybackItem videoItem = (DefaultVideoPlaybackItem) playbackItem;
                    PlaybackStartDescriptor psd = videoItem.playbackStartDescriptor;
                    GeneratedMessageLite.ExtendableMessage r = psd.descriptorProto;
                    if (r != null) {
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelLoopExtension.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(r, extension);
                        if (ExtensionAccess.hasField(r, extension)) {
                            GeneratedMessageLite.GeneratedExtension protoExtension = ExtensionAccess.checkIsLite(ReelLoopExtension.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(r, protoExtension);
                            Object value = ExtensionAccess.getField(r, protoExtension);
                            // Reads the loop behavior from the extension, falling back to the
                            // extension's default instance when the stored field value is null.
                            ReelLoopBehavior forNumber = ReelLoopBehavior.forNumber(((ReelLoopExtension) (value == null ? protoExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(protoExtension, value))).loopBehavior);
                            // Numbers with no matching behavior are treated as unknown, and such
                            // items are passed through unchanged.
                            if (forNumber == null) {
                                forNumber = ReelLoopBehavior.REEL_LOOP_BEHAVIOR_UNKNOWN;
                            }
                            if (forNumber == ReelLoopBehavior.REEL_LOOP_BEHAVIOR_AUTO_ADVANCE) {
                                PlaybackStartDescriptorBuilder toBuilder = psd.toBuilder();
                                toBuilder.autoAdvanceEnabled = true;
                                // Both flags are set on the builder before a new descriptor and
                                // then a new playback item are built from it.
                                toBuilder.live = true;
                                PlaybackStartDescriptor newPsd = toBuilder.build();
                                PlaybackItemBuilder playbackItemBuilder = DefaultVideoPlaybackItem.toBuilder(videoItem);
                                playbackItemBuilder.setPlaybackStartDescriptor(newPsd);
                                activatedItems.add(playbackItemBuilder.buildPlaybackItem());
                                continue;
                            }
                        }
                    }
                    activatedItems.add(playbackItem);
                } else {
                    activatedItems.add(playbackItem);
                }
            }
            items = ImmutableList.copyOf(activatedItems);
        }
        // The store's index can lie past the end of the copied list; nothing is sent then, because
        // playback would start outside the sequence.
        if (index >= items.size()) {
            return;
        }

        // A concurrency limit of 2 or more prefetches the next two videos; 1, 0 or a negative
        // value prefetches only the next one.
        PrefetchScope target = config.getMaxConcurrency() >= 2 ? PrefetchScope.NEXT_TWO_VIDEOS : PrefetchScope.NEXT_VIDEO;
        PrefetchPolicyBuilder prefetchPolicyBuilder = PrefetchPolicy.builder();
        prefetchPolicyBuilder.target = target;
        PrefetchPolicy prefetchPolicy = prefetchPolicyBuilder.buildPrefetchPolicy();
        BadgeEntry defaultBuilder = PlaybackStartRequest.defaultBuilder();
        // The start request points at the current item; for example, index 3 starts playback at
        // the fourth entry of the list sent.
        defaultBuilder.setIndexValue(index);
        this.dispatcher.setSequence(items, prefetchPolicy, defaultBuilder.build());
    }
}
