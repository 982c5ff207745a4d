package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemsStatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final ItemsStatusMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ItemsStatusMessage();
		registerDefaultInstance(ItemsStatusMessage.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private ItemsMessage c;
	private ItemsMessage d;
	private TokenHolder2 e;
	private CommandProto f;
	private ItemsMessage g;
	private SimpleMessage h;
	private ItemsMessage i;
	private byte memoizedIsInitialized = 2;

	private ItemsStatusMessage() {
		ByteString defaultValue = ByteString.EMPTY;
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
						"\u0001\u0007\u0000\u0001\u0001\u000e\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0007\u1409\u0005\b\u1409\u0006\r\u1409\u000b\u000e\u1409\f",
						new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"});
			case 3:
				return new ItemsStatusMessage();
			case 4:
				return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		return null;
	}
}
