package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ConversationSnapshot extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
	public static final ConversationSnapshot DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ConversationSnapshot();
		registerDefaultInstance(ConversationSnapshot.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private ItemsMessage c;
	private ItemsMessage d;
	private ItemsMessage e;
	private ItemsMessage f;
	private CommandProto g;
	private SuggestEditableTextStateProto h;
	private TokenWrapper i;
	private ColorRef k;
	private KindValueMessage l;
	private ProtoMessageOneFieldB m;
	private SimpleMessage n;
	private byte memoizedIsInitialized = 2;

	private ConversationSnapshot() {
		emptyProtobufList();
		emptyProtobufList();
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
						"\u0001\u000b\u0000\u0001\u0003\u0016\u000b\u0000\u0000\u000b\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\b\u1409\u0007\t\u1409\u0003\u000b\u1409\b\u0011\u1409\u0010\u0013\u1409\n\u0015\u1409\u0012\u0016\u1409\t",
						new Object[]{"b", "c", "e", "f", "g", "h", "d", "i", "m", "l", "n", "k"}
				);
			case 3:
				return new ConversationSnapshot();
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
