/*
 * Factory for ItemListItem messages. wrap returns a new ItemListItem around a given message, or
 * the shared ItemMessageHolder instance for null. The type id and mini table come from
 * ItemFieldIdHolder and ItemListBaseTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemFactory extends MessageFactory4 {
    public ItemFactory() {
        super(191923252);
    }

    @Override
    public final long getTypeId() {
        return ItemFieldIdHolder.fieldId;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        ItemListItem result;
        // A null message maps to one shared instance rather than a new wrapper, so wrap never
        // returns null.
        if (message == null) {
            MessageFactory4 factory = ItemListItem.factory;
            result = ItemMessageHolder.instance;
        } else {
            result = new ItemListItem(message);
        }
        return result;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ItemListBaseTable.miniTable;
    }
}
