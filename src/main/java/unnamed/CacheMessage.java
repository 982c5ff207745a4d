package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CacheMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private CacheMessage() {
		ByteString defaultCert = ByteString.EMPTY;
	}

	private int b;

	private ExtensionContainer c;

	private ItemCollection d;

	private CacheKey2 e;

	public static final CacheMessage defaultInstance = new CacheMessage();

	static {
		registerDefaultInstance(CacheMessage.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0001\u0005\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0005\u1409\u0004", 
						new Object[] { "b", "c", "d", "e"});

			case 3:
				return new CacheMessage();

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
}
