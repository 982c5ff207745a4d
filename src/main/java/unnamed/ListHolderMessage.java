package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ListHolderMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {

	public static final ListHolderMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ListHolderMessage();
		registerDefaultInstance(ListHolderMessage.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private ItemsMessage c;
	private ItemsMessage d;
	private ItemsMessage e;
	private CommandProto f;
	private CommandProto g;
	private ItemsMessage h;
	private byte memoizedIsInitialized = 2;

	private ListHolderMessage() {
		emptyProtobufList();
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
						"\u0001\u0006\u0000\u0001\u0001\u000b\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003\b\u1409\u0007\n\u1409\u0005\u000b\u1409\u0006",
						new Object[]{"b", "c", "d", "e", "h", "f", "g"});
			case 3:
				return new ListHolderMessage();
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
