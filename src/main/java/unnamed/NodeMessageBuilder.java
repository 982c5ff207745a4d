/*
 * Stages list entries in the inherited AtomicReference items and writes them back later. addEntry
 * turns a PendingEntry into an EntryMessage, makes sure items holds a list it may change, appends
 * the entry and sets dirty. writeItems runs only while dirty is set. It clears the native field
 * when the list is empty, stores the whole list otherwise, and then resets dirty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class NodeMessageBuilder extends NodeMessage implements MessageInterface2 {
    public boolean dirty3 = false;
    public boolean copyOnWrite = false;

    @Override
    public final void writeItems() {
        if (this.dirty) {
            // dirty3 forces one cloneMessage before the write-back.
            if (this.dirty3) {
                this.dirty3 = false;
                cloneMessage();
            }
            // An empty list clears the field at offset 12, or 32 with long addresses, instead of
            // storing zero entries.
            if (((ArrayList) this.items.get()).isEmpty()) {
                char c;
                if (true != USE_LONG_ADDRESSES) {
                    c = '\f';
                } else {
                    c = ' ';
                }
                clearField(c);
            } else {
                setMap((ArrayList) this.items.get());
            }
            this.dirty = false;
        }
    }

    public final void addEntry(PendingEntry pendingEntry) {
        // The first hand-off only marks the pending entry dirty; a second hand-off calls
        // cloneMessage before the new entry takes its message.
        if (pendingEntry.dirty) {
            pendingEntry.cloneMessage();
        } else {
            pendingEntry.dirty = true;
        }
        EntryMessage entry = new EntryMessage(pendingEntry.message);
        if (pendingEntry.child != null) {
            entry.child = pendingEntry.child;
            entry.needsWrite = pendingEntry.needsWrite;
        }
        entry.writeState();
        // copyOnWrite swaps in a fresh ArrayList copy before the add, so the append never goes
        // into the previously held list.
        if (this.copyOnWrite) {
            this.items.set(new ArrayList((Collection) this.items.get()));
            this.copyOnWrite = false;
        } else if (this.items.get() == null) {
            char c;
            if (true != NodeMessage.USE_LONG_ADDRESSES) {
                c = '\f';
            } else {
                c = ' ';
            }
            // A null list is loaded from offset 12, or 32 with long addresses, which is the same
            // field writeItems clears.
            SharedHelpers.compareAndSetNull(this.items, getMessageList(c, SubmessageTable.table, new ArenaInitializer(17)));
        }
        ((ArrayList) this.items.get()).add(entry);
        this.dirty = true;
    }
}
