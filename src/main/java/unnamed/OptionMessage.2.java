package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionMessage extends OptionMessageBase {
	/**
	 * Created at class load, and this factory wraps native messages as OptionMessage.
	 */
	public static final MessageFactory4 factory = new OptionMessageFactory();

	public OptionMessage() {
		super();
	}

	public OptionMessage(UpbMessage message) {
		super(message);
	}
}
