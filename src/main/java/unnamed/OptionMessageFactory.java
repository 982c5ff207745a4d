/*
 * Factory for UpbOptionMessage wrappers; its type id comes from Identity2 and its mini table is
 * OptionTableSet.table. wrap returns EmptyMessageHolder3's shared default for null and a fresh
 * wrapper otherwise.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionMessageFactory extends MessageFactory4 {
	public OptionMessageFactory() {
		super(281539545);
	}

	@Override
	public final long getTypeId() {
		return Identity2.identity;
	}

	@Override
	public final MessageInterface2 wrap(UpbMessage message) {
		UpbOptionMessage optionMessage;
		// A null message returns the shared default. Reading UpbOptionMessage.factory first forces
		// the UpbOptionMessage class to initialize.
		if (message == null) {
			MessageFactory4 factory = UpbOptionMessage.factory;
			optionMessage = EmptyMessageHolder3.defaultInstance;
		} else {
			// Each non-null call builds a new wrapper, so wrapping one message twice gives two
			// distinct objects.
			optionMessage = new UpbOptionMessage(message);
		}
		return optionMessage;
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return OptionTableSet.table;
	}
}
