package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final ModelMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ModelMessage();
		registerDefaultInstance(ModelMessage.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private ItemsMessage c;
	private ItemsMessage d;
	private ItemsMessage e;
	private SectionMessage f;
	private ItemsMessage g;
	private ItemsMessage h;
	private ItemsMessage i;
	private ItemsMessage j;
	private ItemsMessage k;
	private ItemsMessage l;
	private CommandProto m;
	private KindValueMessage n;
	private byte memoizedIsInitialized = 2;

	private ModelMessage() {
		emptyProtobufList();
		emptyProtobufList();
		emptyProtobufList();
		emptyProtobufList();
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
						"\u0001\f\u0000\u0001\u0004\u0014\f\u0000\u0000\f\u0004\u1409\u0003\u0006\u1409\u0004\b\u1409\u0005\n\u1409\u0006\f\u1409\u0007\r\u1409\b\u000f\u1409\n\u0010\u1409\u000b\u0011\u1409\f\u0012\u1409\r\u0013\u1409\u000e\u0014\u1409\u000f",
						new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n"});
			case 3:
				return new ModelMessage();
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
