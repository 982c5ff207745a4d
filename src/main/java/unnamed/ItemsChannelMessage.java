package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemsChannelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final ItemsChannelMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ItemsChannelMessage();
		registerDefaultInstance(ItemsChannelMessage.class, DEFAULT_INSTANCE);
	}

	// field names are looked up through the names listed in the message info
	private int b;
	private ProtoMessageOneFieldB c;
	private ItemsMessage d;
	private ItemsMessage e;
	private ProtoMessageOneFieldA f;
	private ItemsMessage g;
	private CommandProto h;
	private byte memoizedIsInitialized = 2;

	private ItemsChannelMessage() {
		ByteString defaultValue = ByteString.EMPTY;
		emptyProtobufList();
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
						"\u0001\u0006\u0000\u0001\u0002\n\u0006\u0000\u0000\u0006\u0002\u1409\u0007\u0003\u1409\u0003\u0004\u1409\n\b\u1409\u0002\t\u1409\u0006\n\u1409\u0000",
						new Object[]{"b", "g", "e", "h", "d", "f", "c"});
			case 3:
				return new ItemsChannelMessage();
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
