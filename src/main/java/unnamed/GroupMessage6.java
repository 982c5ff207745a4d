package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class GroupMessage6 extends PairMessage {
	public static final MessageFactory4 factory = new GroupMessageFactory();

	public GroupMessage6() {
		super();
	}

	/**
	 * Used by EmptyGroup. With no explicit super call, it still runs PairMessage's no-arg
	 * constructor.
	 */
	public GroupMessage6(int i) {
	}

	public GroupMessage6(UpbMessage message) {
		super(message);
	}
}
