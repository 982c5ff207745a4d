package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage13 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	public static final FlagMessage13 DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new FlagMessage13();
		registerDefaultInstance(FlagMessage13.class, DEFAULT_INSTANCE);
	}

	private byte memoizedIsInitialized = 2;

	private FlagMessage13() {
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
						"\u0001\u0000",
						null);
			case 3:
				return new FlagMessage13();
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
