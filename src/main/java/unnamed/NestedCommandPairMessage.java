package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final NestedCommandPairMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new NestedCommandPairMessage();
        GeneratedMessageLite.registerDefaultInstance(NestedCommandPairMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private CommandProto c;
	private CommandProto d;

	private NestedCommandPairMessage() {
		this.memoizedIsInitialized = 2;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(NestedCommandPairMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
		}
		case 3: {
			return new NestedCommandPairMessage();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(NestedCommandPairMessage.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return NestedCommandPairMessage.DEFAULT_INSTANCE;
		}
		case 0: {
			return this.memoizedIsInitialized;
		}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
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
