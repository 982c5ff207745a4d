package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CardMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final CardMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new CardMessage();
		registerDefaultInstance(CardMessage.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private SimpleMessage c;
	private SimpleMessage d;
	private ItemsMessage e;
	private SimpleMessage f;
	private SimpleMessage g;
	private ItemsMessage h;
	private SimpleMessage i;
	private byte memoizedIsInitialized = 2;

	private CardMessage() {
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
						"\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006",
						new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"});
			case 3:
				return new CardMessage();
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
