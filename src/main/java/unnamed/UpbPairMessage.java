/*
 * Wraps an upb message laid out by TableRegistry.table with two volatile child slots; prepare is
 * empty, so nothing here is written back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class UpbPairMessage extends UpbMessageWrapper implements MessageInterface2 {
	public volatile UpbMessageWrapper firstChild;
	public volatile UpbMessageWrapper secondChild;

	public UpbPairMessage() {
		super(TableRegistry.table);
	}

	@Override
	public final void prepare() {
	}

	public UpbPairMessage(UpbMessage message) {
		super(message);
	}
}
