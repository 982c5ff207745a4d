/*
 * Decorates each list row's presentation context with drag and side-alignment flags. Rows that are
 * PhoneBrowseItemData, or queue entries wrapping one, may get isDraggable. TriggerRuleSet rows get
 * hideSideAlignedItemRenderer set to the inverse of the shared flag, and other rows are left
 * untouched.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DraggableBinder
        implements PresentationContextDecorator {
    public final boolean countDraggable;
    public final AtomicBoolean hideSideAligned;

    public DraggableBinder(AtomicBoolean atomicBoolean, boolean countDraggable) {
        this.hideSideAligned = atomicBoolean;
        this.countDraggable = countDraggable;
    }

    @Override
    public final void bind(PresentationContext presentationContext, ItemList2 itemList2, int position) {
        GoogleLogger logger2 = EditableListFragment.logger;
        Object object = itemList2.get2(position);
        boolean isItemData = object instanceof PhoneBrowseItemData;
        AtomicBoolean hideSideAligned = this.hideSideAligned;
        PhoneBrowseItemData itemData;
        if (isItemData) {
            itemData = (PhoneBrowseItemData)object;
        } else {
            if (!(object instanceof QueueEntry2)) {
                if (object instanceof TriggerRuleSet) {
                    presentationContext.put("hideSideAlignedItemRenderer", !hideSideAligned.get());
                }
                return;
            }
            itemData = ((QueueEntry2)object).item;
        }
        // Only playable items with bit 0x200000 set are considered. isDraggable needs the shared
        // flag on and BuilderUtils.countItems above 1, counted either from 0 to this position
        // (only when countDraggable is set) or from 0 to the last index.
        if ((itemData.flags & 0x200000) != 0 && itemData.isPlayable) {
            int countBefore = this.countDraggable ? BuilderUtils.countItems(itemList2, 0, position) : 0;
            presentationContext.put("isDraggable", hideSideAligned.get() && (countBefore > 1 || BuilderUtils.countItems(itemList2, 0, itemList2.size() - 1) > 1));
        }
    }
}
