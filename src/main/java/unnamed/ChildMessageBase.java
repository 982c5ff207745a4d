/*
 * Wraps an upb message holding one child items message; the child is kept on the Java side and
 * goes into the native message only when prepare runs writeState.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ChildMessageBase extends UpbMessageWrapper implements MessageInterface2 {
	volatile UpbItemsMessage child;
	boolean needsWrite = false;

	public ChildMessageBase() {
		super(SubmessageTable.table);
	}

	public void writeState() {
		// needsWrite guards the write, so repeated prepare calls do nothing until a new child is
		// stored.
		if (this.needsWrite) {
			setBitFlags(8, 2);
			setMessage(32, this.child);
			this.needsWrite = false;
		}
	}

	@Override
	public final void prepare() {
		writeState();
	}

	public ChildMessageBase(UpbMessage message) {
		super(message);
	}
}
