/*
 * Wraps an upb message laid out by SingleTable.table and keeps a volatile text field; loading the
 * class stores SingleTable.table.d(1) in descriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SingleTableTextMessage extends UpbMessageWrapper implements MessageInterface2 {
	public static final MemoryWriter descriptor = SingleTable.table.d(1);
	public volatile String text;

	public SingleTableTextMessage() {
		super(SingleTable.table);
	}

	public SingleTableTextMessage(UpbMessage message) {
		super(message);
	}
}
