package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class QuadFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final QuadFieldMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new QuadFieldMessage();
		GeneratedMessageLite.registerDefaultInstance(QuadFieldMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private CommonMessage c;
	private CommonMessage d;
	private EntryMessage e;
	private EntryMessage f;

	private QuadFieldMessage() {
		this.memoizedIsInitialized = 2;
		this.emptyProtobufList();
		final ByteString emptyBytes = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 1: {
				this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
				return null;
			}
			case 2: {
				return newMessageInfo(QuadFieldMessage.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e", "f" });
			}
			case 3: {
				return new QuadFieldMessage();
			}
			case 4: {
				return new GeneratedMessageLite.Builder(QuadFieldMessage.DEFAULT_INSTANCE) {};
			}
			case 5: {
				return QuadFieldMessage.DEFAULT_INSTANCE;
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
