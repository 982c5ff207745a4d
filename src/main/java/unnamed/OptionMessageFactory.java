package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionMessageFactory extends MessageFactory4 {
	public OptionMessageFactory() {
		super(281539545);
	}

	@Override
	public final long getId() {
		return Identity2.identity;
	}

	@Override
	public final MessageInterface2 wrap(UpbMessage message) {
		OptionMessage optionMessage;
		// A null message returns the shared default. Reading OptionMessage.factory first forces
		// the OptionMessage class to initialize.
		if (message == null) {
			MessageFactory4 factory = OptionMessage.factory;
			optionMessage = EmptyMessageHolder3.defaultInstance;
		} else {
			optionMessage = new OptionMessage(message);
		}
		return optionMessage;
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return OptionTableSet.table;
	}
}
