/*
 * Watches a playback session's item list and pushes the list size to the session's size listener
 * after every kind of change. On a range change it also inspects the item at the start of the
 * range. The banner is dismissed unless that item is an alert payload with the GIFT icon type.
 * When the session holds a continuation token and its source type is not 3, it saves a visible
 * icon badge entity keyed by that token once a status or progress item's two counters match.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

final class GiftItemListener implements DataChangeListener {
    final ItemList2 itemList;
    final PlaybackSession3 session;

    public GiftItemListener(PlaybackSession3 session, ItemList2 itemList) {
        this.itemList = itemList;
        this.session = session;
    }

    /**
     * Does nothing when the session has no size listener. The size is read through a NotifyingList
     * cast of the item list.
     */
    private final void reportSize() {
        SizeListener stateHolder = this.session.stateHolder;
        if (stateHolder != null) {
            stateHolder.onSizeChanged(((NotifyingList) this.itemList).size());
        }
    }

    @Override
    public final void onDataChanged() {
        reportSize();
    }

    @Override
    public final void onItemMoved(int i, int i2) {
        reportSize();
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
        reportSize();
        // Only the item at the first index of the range is examined. The count argument is not
        // used.
        Object obj = ((NotifyingList) this.itemList).get(i);
        if (!(obj instanceof AlertPayload)) {
            this.session.bannerManager.dismiss();
        } else {
            Dimensions3 dimensions = ((AlertPayload) obj).dimensions;
            if (dimensions == null) {
                dimensions = Dimensions3.defaultInstance;
            }
            // forNumber returns null for an unrecognised number, and mapping that to UNKNOWN means
            // such items also dismiss the banner.
            IconType iconType = IconType.forNumber(dimensions.height);
            if (iconType == null) {
                iconType = IconType.UNKNOWN;
            }
            if (iconType != IconType.GIFT) {
                this.session.bannerManager.dismiss();
            }
        }
        String str = this.session.continuationToken;
        if (str != null) {
            int sourceType = this.session.sourceType;
            // A source type of 0 is rejected by throwing a NullPointerException.
            if (sourceType == 0) {
                throw null;
            }
            if (sourceType != 3) {
                // Continue only when both counters of the item are equal
                if (obj instanceof StatusPayload) {
                    // For example, current 3 and total 5 stops here, while 5 and 5 goes on to save
                    // the badge. Items of any other type stop here too.
                    if (((StatusPayload) obj).current != ((StatusPayload) obj).total) {
                        return;
                    }
                } else {
                    if (!(obj instanceof ProgressItem)) {
                        return;
                    }
                    if (((ProgressItem) obj).height != ((ProgressItem) obj).index) {
                        return;
                    }
                }
                PlaybackSession3 playbackSession3 = this.session;
                AccountWriter accountWriter = playbackSession3.sessionFactory;
                // getLegacy runs before checkState, which throws IllegalStateException with the
                // given message when the token is empty.
                boolean hasKey = !str.isEmpty();
                EntityStore5 entityStore = accountWriter.getLegacy();
                Preconditions.checkState(hasKey, "key cannot be empty");
                // Builds the entity by setting presence bit 1 with the key, bit 2 with the badge
                // text and bit 4 with visibility. copyOnWrite precedes each edit of the builder's
                // instance.
                GeneratedMessageLite.Builder createBuilder = IconBadgeEntityProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                IconBadgeEntityProto iconBadgeEntityProto = (IconBadgeEntityProto) BuilderAccess.instance(createBuilder);
                iconBadgeEntityProto.b = 1 | iconBadgeEntityProto.b;
                iconBadgeEntityProto.key = str;
                IconBadgeEntityBuilderHolder iconBadgeEntityBuilderHolder = new IconBadgeEntityBuilderHolder(createBuilder);
                GeneratedMessageLite.Builder messageBuilder = iconBadgeEntityBuilderHolder.builder;
                BuilderAccess.copyOnWrite(messageBuilder);
                IconBadgeEntityProto iconBadgeEntityProto2 = (IconBadgeEntityProto) BuilderAccess.instance(messageBuilder);
                iconBadgeEntityProto2.b |= 2;
                iconBadgeEntityProto2.badgeText = " ";
                Boolean.TRUE.booleanValue();
                BuilderAccess.copyOnWrite(messageBuilder);
                IconBadgeEntityProto iconBadgeEntityProto3 = (IconBadgeEntityProto) BuilderAccess.instance(messageBuilder);
                iconBadgeEntityProto3.b |= 4;
                iconBadgeEntityProto3.isVisible = true;
                EntityEditor editor = entityStore.getEditor();
                editor.addBuilder(iconBadgeEntityBuilderHolder);
                // The save starts when it is subscribed to, and its result is not observed here.
                editor.saveAll().subscribe();
            }
        }
    }

    @Override
    public final void onRangeInserted(int i, int i2) {
        reportSize();
    }

    @Override
    public final void onRangeRemoved(int i, int i2) {
        reportSize();
    }
}
