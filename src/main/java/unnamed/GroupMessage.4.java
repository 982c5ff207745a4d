package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class GroupMessage extends PairMessage {
	public static final MessageFactory4 factory = new GroupMessageFactory();

	public GroupMessage() {
		super();
	}

	/**
	 * Used by EmptyGroup. With no explicit super call, it still runs PairMessage's no-arg
	 * constructor.
	 */
	public GroupMessage(int i) {
	}

	public GroupMessage(UpbMessage message) {
		super(message);
	}
}
