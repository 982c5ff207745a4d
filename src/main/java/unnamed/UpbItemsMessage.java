/*
 * Wraps an upb message laid out by Item2Table.table with a Java-side item list. prepare runs
 * writeItems, which clears field 8 for an empty list, otherwise stores the list, then clears
 * dirty.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class UpbItemsMessage extends UpbMessageWrapper implements MessageInterface2 {
	final AtomicReference items = new AtomicReference();
	boolean dirty = false;

	public UpbItemsMessage() {
		super(Item2Table.table);
	}

	public void writeItems() {
		// The list is read without a null check, so dirty may be set only once items holds a list.
		if (dirty) {
			AtomicReference items = this.items;
			if (((ArrayList) items.get()).isEmpty()) {
				clearField(8);
			} else {
				setMap((ArrayList) items.get());
			}
			dirty = false;
		}
	}

	@Override
	public final void prepare() {
		writeItems();
	}

	public UpbItemsMessage(UpbMessage message) {
		super(message);
	}
}
