/*
 * Mutable holder whose upb message is shared copy-on-write with snapshots: once shared is set, the
 * next flush or snapshot calls cloneMessage before going on, so earlier snapshots keep the
 * contents they were given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class NodeHolderBuilder extends NodeHolder implements MessageInterface2 {

	private boolean shared = false;

	@Override
	public final void flush() {
		if (dirty) {
			// The message is shared with a snapshot, so copy it before writing.
			if (shared) {
				shared = false;
				cloneMessage();
			}
			setBitFlags(8, 1);
			int i = USE_LONG_ADDRESSES ? 16 : 12;
			setMessage(i, child);
			dirty = false;
		}
	}

	// Returns a holder that shares the current message until either side writes.
	public final NodeHolder snapshot() {
		// A second snapshot while still shared clones first, so each snapshot gets its own
		// message.
		if (shared) {
			cloneMessage();
		} else {
			shared = true;
		}
		NodeHolder note = new NodeHolder(message);
		if (child != null) {
			note.child = child;
			note.dirty = dirty;
		}
		note.flush();
		return note;
	}

	/**
	 * Shares the source builder's message and item list into a new NodeMessage, then sets it as
	 * child and marks this holder dirty for the next flush.
	 */
	public final void copyFrom(NodeMessageBuilder in) {
		if (in.shared) {
			in.cloneMessage();
		} else {
			in.shared = true;
		}
		NodeMessage nodeMessage = new NodeMessage(in.message);
		AtomicReference itemsRef = in.items;
		if (itemsRef.get() != null) {
			nodeMessage.items.set((ArrayList) itemsRef.get());
			nodeMessage.itemsDirty = in.itemsDirty;
			in.itemsShared = true;
		}
		nodeMessage.writeItems();
		if (nodeMessage != child) {
			child = nodeMessage;
			dirty = true;
		}
	}
}
