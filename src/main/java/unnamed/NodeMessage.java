/*
 * Wraps an upb message laid out by ChildTableHolder.table and keeps a Java-side item list. prepare
 * runs writeItems, which clears the field when the list is empty and stores the list otherwise.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class NodeMessage extends UpbMessageWrapper implements MessageInterface2 {
	public static final int defaultKind;
	public final AtomicReference items = new AtomicReference();
	public boolean dirty = false;

	static {
		defaultKind = 0;
		// Touching ChildTableHolder.table here makes the JVM initialize that class before any
		// NodeMessage is built.
		ChildTableHolder.table.d(2);
	}

	public NodeMessage() {
		super(ChildTableHolder.table);
	}

	public void writeItems() {
		// The list is read without a null check, so dirty may be set only after items holds a
		// list. An empty list clears the field, at an offset that depends on pointer width.
		if (dirty) {
			AtomicReference items = this.items;
			if (((ArrayList) items.get()).isEmpty()) {
				clearField(is64Bit ? 32 : 12);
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

	public NodeMessage(UpbMessage message) {
		super(message);
	}
}
