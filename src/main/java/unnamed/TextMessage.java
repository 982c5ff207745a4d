package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

	public static final TextMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new TextMessage();
		registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private ItemsMessage c;
	private byte memoizedIsInitialized = 2;
	/** The main line and the line under it; an empty string when unset. */
	public String primaryText = "";
	public String secondaryText = "";

	private TextMessage() {
	}

	@Override
	protected Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o1) {
		switch (methodToInvoke.ordinal()) {
			case 0:
				return memoizedIsInitialized;
			case 1:
				memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1;
				return null;
			case 2:
				return newMessageInfo(
						DEFAULT_INSTANCE,
						"\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000",
						new Object[]{"b", "c"});
			case 3:
				return new TextMessage();
			case 4:
				return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return null;
	}
}
