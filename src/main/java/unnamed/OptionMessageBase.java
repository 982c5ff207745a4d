/*
 * Wraps an upb message laid out by OptionTableSet.table. It keeps no Java-side pending state, so
 * prepare does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class OptionMessageBase extends UpbMessageWrapper implements MessageInterface2 {
	static {
		// Referencing OptionTableSet.table here makes that class initialize first.
		OptionTableSet.table.d(5);
	}

	public OptionMessageBase() {
		super(OptionTableSet.table);
	}

	@Override
	public final void prepare() {
	}

	public OptionMessageBase(UpbMessage message) {
		super(message);
	}
}
