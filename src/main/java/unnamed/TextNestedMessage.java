package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextNestedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final TextNestedMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new TextNestedMessage();
		registerDefaultInstance(TextNestedMessage.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private TextMessage c;
	private TextMessage d;
	private SimpleMessage e;
	private SimpleMessage f;
	private SimpleMessage g;
	private CommandProto h;
	private SimpleMessage i;
	private CommandProto j;
	private byte memoizedIsInitialized = 2;

	private TextNestedMessage() {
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
						"\u0001\b\u0000\u0001\u0002\u000f\b\u0000\u0000\b\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0007\u0007\u1409\b\u000b\u1409\u0006\u000e\u1409\u0004\u000f\u1409\t",
						new Object[]{"b", "c", "d", "e", "h", "i", "g", "f", "j"});
			case 3:
				return new TextNestedMessage();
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
