/*
 * Builds a list of ValueItem entries and writes it into the native message when prepare runs.
 * addItem appends a wrapper over each item's native message and marks the item. writeItems clears
 * the field when the list is empty and stores it otherwise. LimitedChildMessage.copyFrom can share
 * the list and sets sharedList, so the next addItem copies the list first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class ItemListBuilder extends UpbItemsMessage implements MessageInterface2 {
	public boolean dirty4 = false;
	public boolean sharedList = false;

	@Override
	public final void writeItems() {
		if (dirty) {
			// dirty4 is set by LimitedChildMessage.copyFrom after it wraps this builder's native
			// message, so cloneMessage runs once before the next write.
			if (dirty4) {
				dirty4 = false;
				cloneMessage();
			}
			AtomicReference items = this.items;
			if (((ArrayList) items.get()).isEmpty()) {
				clearField(8);
			} else {
				setMap((ArrayList) items.get());
			}
			dirty = false;
		}
	}

	public final void addItem(ValueItem valueItem) {
		// The first add of an item sets its dirty flag, and a second add clones instead.
		// ValueItem's setters also check that flag and clone before their next change.
		if (valueItem.dirty) {
			valueItem.cloneMessage();
		} else {
			valueItem.dirty = true;
		}
		UpbMessageWrapper item = new UpbMessageWrapper(valueItem.message, (char[]) null);
		if (sharedList) {
			// Copy a list that is still shared before changing it.
			AtomicReference items = this.items;
			items.set(new ArrayList((Collection) items.get()));
			sharedList = false;
		} else {
			AtomicReference items = this.items;
			// A list not yet loaded is read through getMessageList, using the same 8 that
			// writeItems clears.
			if (items.get() == null) {
				SharedHelpers.compareAndSetNull(items, getMessageList(8, ValueTable.table, new ArenaInitializer(18)));
			}
		}
		((ArrayList) this.items.get()).add(item);
		// dirty makes the next writeItems push the list into the native message.
		dirty = true;
	}
}
