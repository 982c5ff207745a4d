package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class StatusMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private StatusMessage() {
		ByteString defaultCert = ByteString.EMPTY;
	}

	// oneof case
	public int b = 0;

	// oneof value
	public Object c;

	public static final StatusMessage defaultInstance = new StatusMessage();

	static {
		registerDefaultInstance(StatusMessage.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0001\u0002\u0001\0\u0001\t\u0002\0\0\0\u0001=\0\t;\0", 
						new Object[] { "c", "b"});

			case 3:
				return new StatusMessage();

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
