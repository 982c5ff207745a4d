package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CacheKeyMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private CacheKeyMessage() {
		ByteString defaultCert = ByteString.EMPTY;
	}

	private int b;

	public static final CacheKeyMessage defaultInstance = new CacheKeyMessage();

	static {
		registerDefaultInstance(CacheKeyMessage.class, defaultInstance);
	}

	private byte memoizedIsInitialized = 2;

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
			Object arg2) {

		// cases follow the MethodToInvoke ordinals
		switch (method.ordinal()) {
			case 0:
				return memoizedIsInitialized;

			case 1:
				memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
				return null;

			case 2:
				return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0005\u0005\u0001\0\0\u0001\u0005\u1409\u0004", 
						new Object[] { "b", "c"});

			case 3:
				return new CacheKeyMessage();

			case 4:
				return new GeneratedMessageLite.Builder(defaultInstance) {};

			case 5:
				return defaultInstance;

			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);

			default:
				return null;
		}
	}

	private CacheKey2 c;
}
