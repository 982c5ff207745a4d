package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbOptionMessage extends OptionMessageBase {
	/**
	 * Created at class load, and this factory wraps native messages as UpbOptionMessage.
	 */
	public static final MessageFactory4 factory = new OptionMessageFactory();

	public UpbOptionMessage() {
		super();
	}

	public UpbOptionMessage(UpbMessage message) {
		super(message);
	}
}
