/*
 * Reads an int list out of a wrapped upb message, where getItem and getCount2 each call
 * ensureItems first so the list from getIntList(8) is fetched once and then reused.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public final class IntListMessage12 extends UpbMessageWrapper implements MessageInterface2 {
    ArrayList items;

    public IntListMessage12() {
        super(ScalarTables.miniTable);
    }

    @Override
    public final void prepare() {
    }

    public IntListMessage12(UpbMessage a) {
        super(a);
    }

    public final int getItem(int i) {
        ensureItems();
        // Casts the stored element back to int, so an index outside the list throws.
        return (int) this.items.get(i);
    }

    public final int getCount2() {
        ensureItems();
        return this.items.size();
    }

    final void ensureItems() {
        if (this.items == null) {
            this.items = getIntList(8);
        }
    }
}
