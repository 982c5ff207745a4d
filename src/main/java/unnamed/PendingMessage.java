/*
 * Wraps a message laid out by PendingMessageTable and keeps a lazily built pointer list in an
 * atomic reference that initPending fills.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.concurrent.atomic.AtomicReference;

public class PendingMessage extends UpbMessageWrapper implements MessageInterface2 {

    public final AtomicReference pending = new AtomicReference<>();

    public PendingMessage() {
        super(PendingMessageTable.miniTable);
    }

    /**
     * Returns early when a list is already stored; otherwise builds a list over the field at 8
     * with NestedMessageTable's table and hands it to SharedHelpers.compareAndSetNull.
     */
    public final void initPending() {
        AtomicReference<Object> atomicReference = pending;
        if (atomicReference.get() == null) {
            SharedHelpers.compareAndSetNull(atomicReference, getMessagePointerList(8, NestedMessageTable.table, new MessageFactory6(8)));
        }
    }

    @Override
    public final void prepare() {}

    public PendingMessage(UpbMessage message) {
        super(message);
    }
}
