package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TrailingEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final TrailingEntryMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new TrailingEntryMessage();
		GeneratedMessageLite.registerDefaultInstance(TrailingEntryMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private CommonMessage c;
	private CommonMessage d;
	private EntryMessage e;

	private TrailingEntryMessage() {
		this.memoizedIsInitialized = 2;
		final ByteString emptyBytes = ByteString.EMPTY;
		this.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(TrailingEntryMessage.DEFAULT_INSTANCE,
					"\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003",
					new Object[]{ "b", "c", "d", "e" });
		}
		case 3: {
			return new TrailingEntryMessage();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(TrailingEntryMessage.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return TrailingEntryMessage.DEFAULT_INSTANCE;
		}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
		}
		case 0: {
			return this.memoizedIsInitialized;
		}
		case 6: {
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		default: {
			return null;
		}
		}
	}
}
