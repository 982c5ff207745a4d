package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SingleFieldMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final SingleFieldMessage3 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new SingleFieldMessage3();
		GeneratedMessageLite.registerDefaultInstance(SingleFieldMessage3.class, DEFAULT_INSTANCE);
	}

	private int b;
	private DetailMessage c;

	private SingleFieldMessage3() {
		this.memoizedIsInitialized = 2;
		final ByteString emptyBytes = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
			case 2: {
			return newMessageInfo(SingleFieldMessage3.DEFAULT_INSTANCE,
					"\u0001\u0001\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0007\u1409\u0001",
					new Object[]{ "b", "c" });
		}
			case 3: {
				return new SingleFieldMessage3();
			}
			case 4: {
				return new GeneratedMessageLite.Builder(SingleFieldMessage3.DEFAULT_INSTANCE) {};
			}
			case 5: {
				return SingleFieldMessage3.DEFAULT_INSTANCE;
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
