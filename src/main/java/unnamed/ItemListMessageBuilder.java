/*
 * Builds ItemList messages by appending to their spans, items and cells lists, singly or in bulk.
 * Each method calls copyOnWrite first, then the matching ensure...Mutable method on the ItemList
 * being built, and only then adds to that list. This order makes every append work on the
 * builder's own instance and on a list the instance has made modifiable.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ItemListMessageBuilder extends GeneratedMessageLite.Builder implements ItemListOrBuilder {
    public ItemListMessageBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }
    /**
     * Bulk append into spans through MessageAccess.addAll; addAllItems and addAllCells below
     * repeat the same steps for their own lists.
     */
    public final void addAllSpans(Iterable values) {
        this.copyOnWrite();
        ItemList instance = (ItemList) this.instance;
        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
        ItemList refImpl = instance;
        refImpl.ensureSpansMutable();
        ProtobufList childMessages = refImpl.spans;
        MessageAccess.addAll((Iterable)values, childMessages);
    }

    public final void addAllItems(Iterable values) {
        this.copyOnWrite();
        ItemList instance = (ItemList) this.instance;
        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
        ItemList refImpl = instance;
        refImpl.ensureItemsMutable();
        ProtobufList childMessages = refImpl.items;
        MessageAccess.addAll((Iterable)values, childMessages);
    }

    public final void addAllCells(Iterable values) {
        this.copyOnWrite();
        ItemList instance = (ItemList) this.instance;
        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
        ItemList refImpl = instance;
        refImpl.ensureCellsMutable();
        ProtobufList childMessages = refImpl.cells;
        MessageAccess.addAll((Iterable)values, childMessages);
    }

    public final void addItem(final InsetsAnimationState item) {
        this.copyOnWrite();
        ItemList instance = (ItemList) this.instance;
        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException on a null item before the list is touched, so a
        // null never enters items.
        item.getClass();
        ItemList refImpl = instance;
        refImpl.ensureItemsMutable();
        ProtobufList childMessages = refImpl.items;
        childMessages.add(item);
    }

    public final void addCell(Cell cell) {
        this.copyOnWrite();
        ItemList instance = (ItemList) this.instance;
        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
        // A null cell fails here with NullPointerException, before cells is made mutable or
        // changed.
        cell.getClass();
        ItemList refImpl = instance;
        refImpl.ensureCellsMutable();
        ProtobufList childMessages = refImpl.cells;
        childMessages.add(cell);
    }
}
