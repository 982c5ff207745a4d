/*
 * Child message holding an int limit and a copy of an ItemListBuilder's items. setLimit writes
 * straight to the native message. copyFrom wraps the builder's native message in a new
 * UpbItemsMessage and stores it as the child, which writeState writes on prepare. The dirty flag
 * makes cloneMessage run once before the next native write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LimitedChildMessage extends ChildMessageBase implements MessageInterface2 {
	public boolean dirty = false;

	private final void flushDirty() {
		if (dirty) {
			dirty = false;
			cloneMessage();
		}
	}

	@Override
	public final void writeState() {
		if (needsWrite) {
			flushDirty();
			setBitFlags(8, 2);
			setMessage(32, child);
			needsWrite = false;
		}
	}

	public final void setLimit(int limit) {
		// flushDirty runs before the native write, so any pending clone comes first.
		flushDirty();
		setBitFlags(8, 1);
		setInt(16, limit);
	}

	public final void copyFrom(ItemListBuilder other) {
		// Same scheme as ValueItem in addItem: the first copy sets dirty4, and a later copy clones
		// the builder's message before wrapping it.
		if (other.dirty4) {
			other.cloneMessage();
		} else {
			other.dirty4 = true;
		}
		UpbItemsMessage newItems = new UpbItemsMessage(other.message);
		AtomicReference items = other.items;
		if (items.get() != null) {
			// The list is shared with the copy; the builder copies it before its next change.
			newItems.items.set((ArrayList) items.get());
			newItems.dirty = other.dirty;
			other.sharedList = true;
		}
		// writeItems pushes the shared items into the new message right away, so the child already
		// holds them when it is stored.
		newItems.writeItems();
		if (newItems != this.child) {
			this.child = newItems;
			needsWrite = true;
		}
	}
}
