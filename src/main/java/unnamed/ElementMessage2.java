/*
 * Wraps a message built on ElementMessageTable and lazily turns its pointer list at offset 8 into
 * a list made with DetailTables and DetailMessageFactory(1). The list is held in an
 * AtomicReference.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.concurrent.atomic.AtomicReference;

public final class ElementMessage2 extends UpbMessageWrapper 
implements MessageInterface2 {
    public final AtomicReference lazyEntries = new AtomicReference();

    public ElementMessage2() {
        super(ElementMessageTable.TABLE);
    }

    public final void ensureItems() {
        AtomicReference lazyEntries = this.lazyEntries;
        if (lazyEntries.get() == null) {
            // The list is built only when the reference reads null and is then stored through
            // SharedHelpers.compareAndSetNull; the offset is 8 on both word sizes.
            SharedHelpers.compareAndSetNull(lazyEntries, this.getMessagePointerList(8, DetailTables.TABLE, new DetailMessageFactory(1)));
        }
    }

    @Override
    public final void prepare() {
    }

    public ElementMessage2(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
