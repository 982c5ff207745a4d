/*
 * Serves a group of transitions plus an optional label from one message. The repeated transition
 * field is turned into an ArrayList of wrappers on first access and kept in an atomic reference.
 * Count and indexed lookups both load it first. The label child is likewise wrapped on first
 * access when its presence bit is set, then cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class TransitionList extends UpbMessageWrapper implements ElementsGroupNode {

    public TransitionList() {
        super(BorderMiniTable.TABLE);
    }

    /**
     * Stays null until the first load, then holds the list that getTransitionCount and
     * getTransition share.
     */
    final AtomicReference items = new AtomicReference();

    // Reads the repeated transition field once and caches the resulting list.
    final void ensureLoaded() {
        if (this.items.get() == null) {
            // The list is built before the call as an argument, so two racing first callers may
            // each build one. The field sits at offset 12, or 16 when USE_LONG_ADDRESSES selects
            // wider pointers.
            SharedHelpers.compareAndSetNull(this.items, getMessagePointerList(true != USE_LONG_ADDRESSES ? 12 : 16, TransitionTables.table, new ArenaInitializer(10)));
        }
    }
    @Override
    public final int getTransitionCount() {
        ensureLoaded();
        ArrayList list = (ArrayList) items.get();
        return list.size();
    }

    @Override
    public final Transition3 getTransition(int i) {
        ensureLoaded();
        ArrayList list = (ArrayList) items.get();
        // ArrayList.get throws IndexOutOfBoundsException for i outside 0 to getTransitionCount()
        // minus one.
        Transition3 childWrapper = (Transition3) list.get(i);

        return childWrapper;
    }

    volatile UpbMessageWrapper cachedChild;

    @Override
    public final boolean hasLabel() {
        // A cached label counts as present even without re-reading bit 1 of the byte at offset 8.
        return cachedChild != null || (Memory.peekByte(this.address + 8) & 1) != 0;
    }

    @Override
    public final UpbMessageWrapper getLabel() {
        UpbMessageWrapper childWrapper;
        if (this.cachedChild == null) {
            if ((Memory.peekByte(this.address + 8) & 1) != 0) {
                // The label pointer sits at offset 16, or 24 with USE_LONG_ADDRESSES, one pointer
                // width past the transition list.
                UpbMessage childMessage = this.getMessage(true != USE_LONG_ADDRESSES ? 16 : 24, LabelMessageTable.TABLE);
                childWrapper = new UpbMessageWrapper(childMessage);
                this.cachedChild = childWrapper;
            } else {
                // An absent label is not cached, so later calls read the presence bit again.
                childWrapper = null;
            }
        } else {
            childWrapper = this.cachedChild;
        }
        return childWrapper;
    }

    @Override
    public final void clearChildren() {

    }

    public TransitionList(UpbMessage childMessage) {
        super(childMessage);
    }
}
