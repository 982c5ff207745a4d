/*
 * Message wrapper on ItemListMiniTable whose item list is read lazily: getItemCount and
 * getFirstItem each call ensureLoaded first. While the AtomicReference is null, ensureLoaded
 * requests a message pointer list at offset 12 on 32-bit or 16 on 64-bit, using CellTable.TABLE
 * and MessageFactory6(3), and hands it to SharedHelpers.compareAndSetNull.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ElementsTransitionList extends UpbMessageWrapper implements ElementsTransitionNode {

    public ElementsTransitionList() {
        super(ItemListMiniTable.TABLE);
    }

    final void ensureLoaded() {
        AtomicReference items = this.items;
        if (items.get() == null) {
            SharedHelpers.compareAndSetNull(items, this.getMessagePointerList(!is64Bit ? 12 : 16, CellTable.TABLE, new MessageFactory6(3)));
        }
    }

    @Override
    public int getItemCount() {
        ensureLoaded();
        return ((ArrayList) items.get()).size();
    }

    @Override
    public ElementsEmptyNode getFirstItem() {
        ensureLoaded();
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return (Cell) ((ArrayList) items.get()).get(0);
    }

    @Override
    public void prepare() {
    }

    public ElementsTransitionList(UpbMessage message) {
        super(message);
    }

    final AtomicReference items = new AtomicReference();
}
