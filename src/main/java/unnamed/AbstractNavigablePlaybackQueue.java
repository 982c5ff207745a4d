/*
 * Wraps a PlaybackQueue and forwards nearly all list, index and listener calls to it, adding logic
 * that turns a NavigationRequest into an item plus a flat position across the queue's two
 * sections. A position in section 1 is offset by the size of section 0, so index 3 of section 0
 * stays 3 while index 0 of section 1 becomes getSize(0). resolveNavigation picks the target from
 * the request type's ordinal, and indexOfMedia, getItemFor and getWeight all derive their answers
 * from it. Subclasses supply onPrepare, which resolveNavigation calls before it reads the current
 * index and before it builds the request's item.
 */
package unnamed;

import java.util.Optional;

import java.util.Collection;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public abstract class AbstractNavigablePlaybackQueue implements PlaybackQueueView, NavigationHandler {
    /**
     * Created once, in the static block at the end of the class.
     */
    public static final GoogleLogger LOGGER;

    /**
     * Receives every forwarded call and is also read directly by resolveNavigation and
     * findPosition.
     */
    public final PlaybackQueue delegate;
    /**
     * Supplies the first constructor argument of the JamRendererItem that resolveNavigation builds
     * from a request's descriptor.
     */
    private final ValueHolder7 context;
    /**
     * Its flags choose the lookup strategy for navigation ordinal 5 and decide whether getWeight
     * consults the queue at all.
     */
    private final QueueFeatureConfig config;

    /**
     * Each getClass() call throws NullPointerException for a null argument before the matching
     * field is assigned.
     */
    public AbstractNavigablePlaybackQueue(PlaybackQueue delegate, ValueHolder7 context, QueueFeatureConfig config) {
        delegate.getClass();
        this.delegate = delegate;
        context.getClass();
        this.context = context;
        config.getClass();
        this.config = config;
    }

    /**
     * Checks the first two entries of SECTION_IDS in order and stops at the first match; a null
     * item or no match gives an empty Optional. Any non-zero section adds getSize(0), so index 2
     * in section 1 with 5 items in section 0 yields position 7.
     */
    private final Optional findPosition(QueueItem item) {
        if (item != null) {
            int[] sectionIds = PlaybackQueue.SECTION_IDS;
            for (int i = 0; i < 2; i++) {
                int sectionId = sectionIds[i];
                PlaybackQueue queue = this.delegate;
                int index = queue.indexOf2(sectionId, item);
                if (index != -1) {
                    // The result holds the element stored in the queue, not the argument that was
                    // searched for.
                    QueueItem found = queue.getItem(sectionId, index);
                    int position = sectionId != 0 ? index + queue.getSize(0) : index;
                    return Optional.of(new VideoItemAndSequencerIndex(found, position));
                }
            }
        }
        return Optional.empty();
    }

    @Override
    public final QueueListSnapshot snapshot() {
        return delegate.snapshot();
    }

    @Override
    public final QueueItem getItem(int sectionId, int index) {
        return delegate.getItem(sectionId, index);
    }

    @Override
    public final void setCurrentIndex(int index) {
        delegate.setCurrentIndex(index);
    }

    @Override
    public final boolean isEmpty2() {
        return delegate.isEmpty2();
    }

    @Override
    public int indexOfMedia(NavigationRequest mediaItem) {
        // Gives the resolved target's flat position, or -1 when resolution yields nothing.
        Optional result = resolveNavigation(mediaItem);
        return (Integer) (true == result.isPresent()
                ? Optional.ofNullable(Integer.valueOf(((VideoItemAndSequencerIndex) result.get()).sequencerIndex))
                : result).orElse(-1);
    }

    @Override
    public QueueLocation getLocation() {
        return delegate.getLocation();
    }

    protected QueueItem getItemFor(NavigationRequest mediaItem) {
        // Gives the resolved item, or null when resolution yields nothing.
        Optional result = resolveNavigation(mediaItem);
        return (QueueItem) (true == result.isPresent()
                ? Optional.ofNullable(((VideoItemAndSequencerIndex) result.get()).item)
                : result).orElse(null);
    }

    @Override
    public void moveItem(int fromSectionId, int fromIndex, int toSectionId, int toIndex) {
        delegate.moveItem(fromSectionId, fromIndex, toSectionId, toIndex);
    }

    @Override
    public void removeItems(int sectionId, int startIndex, int count) {
        delegate.removeItems(sectionId, startIndex, count);
    }

    @Override
    public void removeQueueListener(QueueListener listener) {
        delegate.removeQueueListener(listener);
    }

    @Override
    public void removeItemListener(CurrentItemListener listener) {
        delegate.removeItemListener(listener);
    }

    @Override
    public void removeIndexListener(QueueIndexListener listener) {
        delegate.removeIndexListener(listener);
    }

    @Override
    public boolean isIdle() {
        return delegate.isIdle();
    }

    @Override
    public int indexOf2(int sectionId, QueueItem item) {
        return delegate.indexOf2(sectionId, item);
    }

    @Override
    public void insertItems(int sectionId, int index, Collection items) {
        delegate.insertItems(sectionId, index, items);
    }

    @Override
    public final int getSize(int sectionId) {
        return delegate.getSize(sectionId);
    }

    @Override
    public final int getCurrentIndex() {
        return delegate.getCurrentIndex();
    }

    @Override
    public final int selectItem(QueueItem item) {
        return delegate.selectItem(item);
    }

    @Override
    public void addQueueListener(QueueListener listener) {
        delegate.addQueueListener(listener);
    }

    @Override
    public void addItemListener(CurrentItemListener listener) {
        delegate.addItemListener(listener);
    }

    @Override
    public void addIndexListener(QueueIndexListener listener) {
        delegate.addIndexListener(listener);
    }

    /**
     * nextIndex is current + 1, so an unset current index of -1 gives 0. prevIndex clamps current
     * to at least 0 first, so it is -1, which is invalid, when current is -1 or 0. With current 4,
     * next is 5 and prev is 3.
     */
    protected Optional resolveNavigation(NavigationRequest mediaItem) {
        onPrepare();
        getSize(0);
        int nextIndex = getCurrentIndex() + 1;
        onPrepare();
        getSize(0);
        int currentIndex = Math.max(getCurrentIndex(), 0);
        int prevIndex = currentIndex - 1;

        onPrepare();
        PlaybackStartDescriptor descriptor = mediaItem.descriptor;

        // Stays null when the request has no descriptor, which makes ordinals 4 and 5 resolve to
        // empty.
        JamRendererItem jamItem = null;
        if (descriptor != null) {
            // Builds a QueueItemProto that carries the descriptor's subtitle and video id, and its
            // descriptor proto when present, setting a presence bit in width for each. The
            // getClass() calls reject a null subtitle or video id.
            GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) QueueItemProto.DEFAULT_INSTANCE.newBuilderForType();
            PlaybackDescriptorProto jamInterface = descriptor.descriptorProto;
            String subtitle = MusicVideoUtils.getSubtitle(jamInterface);
            // Every field write is preceded by copyOnWrite, and the builder's instance is fetched
            // again before it is changed.
            BuilderAccess.copyOnWrite(builder);
            QueueItemProto pb = (QueueItemProto) BuilderAccess.instance(builder);
            subtitle.getClass();
            pb.width |= 0x80000;
            pb.kind = subtitle;
            String videoId = descriptor.getVideoId();
            BuilderAccess.copyOnWrite(builder);
            QueueItemProto pb2 = (QueueItemProto) BuilderAccess.instance(builder);
            videoId.getClass();
            pb2.width |= 0x1000;
            pb2.identifier = videoId;
            if (jamInterface != null) {
                BuilderAccess.copyOnWrite(builder);
                QueueItemProto pb3 = (QueueItemProto) BuilderAccess.instance(builder);
                pb3.modifiedAt = jamInterface;
                pb3.width |= 0x100;
            }
            ValueHolder7 ctx = this.context;
            jamItem = new JamRendererItem(ctx.K(), (QueueItemProto) builder.build(), false);
        }

        NavigationType direction = mediaItem.type;
        PlaybackQueue queue = this.delegate;

        // Both section sizes are read once here and reused by ordinals 1 and 3 and by the
        // next-item lookup.
        int primarySize = queue.getSize(0);
        int secondarySize = queue.getSize(1);

        // Navigation types are dispatched by ordinal; 0 and 2 fall through to the next-item lookup below
        switch (direction.ordinal()) {
            case 0:
                break;
            // Steps back only within section 0. Current 4 resolves to the item at index 3 with
            // position 3; current 0 resolves to empty.
            case 1:
                if (AndroidUtils.isIndexValid(prevIndex, primarySize)) {
                    QueueItem previous = queue.getItem(0, prevIndex);
                    return Optional.of(new VideoItemAndSequencerIndex(previous, prevIndex));
                }
                return Optional.empty();
            // Uses the next-item lookup like ordinal 0, but only when the queue has a current
            // index.
            case 2:
                if (queue.getCurrentIndex() == -1) {
                    return Optional.empty();
                }
                break;
            // Resolves only when the current item is the last one in section 0 and section 1 has
            // items. With 5 items in section 0 and current 4, it gives section 1's first item at
            // position 5.
            case 3:
                if (queue.getCurrentIndex() == primarySize - 1 && secondarySize > 0) {
                    QueueItem first = queue.getItem(1, 0);
                    int offset = queue.getSize(0);
                    return Optional.of(new VideoItemAndSequencerIndex(first, offset));
                }
                return Optional.empty();
            // Looks for the built item in both sections; a null item gives empty.
            case 4:
                return findPosition(jamItem);
            case 5: {
                if (jamItem == null) {
                    return Optional.empty();
                }
                // With the flag on, it searches both sections and, when nothing matches, falls
                // back to the value supplied lazily by LazyValueSupplier. With the flag off, it
                // searches only section 0 and, when the item is absent, targets the slot after
                // current; current 2 gives 3, paired with the new item.
                if (config.mainFlags.getBooleanFlagSafe(109, 45627804L, false)) {
                    Optional indexResult = findPosition(jamItem);
                    return indexResult.or(new LazyValueSupplier(this, jamItem, 13));
                }
                int target = queue.indexOf2(0, jamItem);
                if (target == -1) {
                    target = getCurrentIndex() + 1;
                }
                return Optional.of(new VideoItemAndSequencerIndex(jamItem, target));
            }
            default:
                return Optional.empty();
        }

        Optional result;
        // Takes the item after current in section 0. Failing that, a NEXT request moves to section
        // 1's first item at position getSize(0), and anything else yields empty.
        if (AndroidUtils.isIndexValid(nextIndex, primarySize)) {
            QueueItem next = queue.getItem(0, nextIndex);
            result = Optional.of(new VideoItemAndSequencerIndex(next, nextIndex));
        } else if (direction == NavigationType.NEXT && secondarySize > 0) {
            QueueItem first = queue.getItem(1, 0);
            int offset = queue.getSize(0);
            result = Optional.of(new VideoItemAndSequencerIndex(first, offset));
        } else {
            result = Optional.empty();
        }
        return result;
    }

    @Override
    public int getWeight(NavigationRequest mediaItem) {
        // When flag 92 is on, the weight is always 3. Otherwise an AUTOPLAY request that resolves
        // nothing also gets 3, and any other request gets weightOf of whether an item resolved,
        // because missing never changes from false.
        ExperimentFlags flags = config.mediaFlags;
        boolean missing = false;
        if (!flags.getBooleanFlagSafe(92, 45663714L, false)) {
            QueueItem resolved = getItemFor(mediaItem);
            if (mediaItem.type != NavigationType.AUTOPLAY || resolved != null) {
                return NavigationRequest.weightOf(resolved != null ? true : missing);
            }
        }
        return 3;
    }

    @Override
    public void clear2() {
        delegate.clear2();
    }

    static {
        LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/queue/AbstractNavigablePlaybackQueue");
    }
}
