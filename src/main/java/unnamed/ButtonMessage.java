package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ButtonMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private ButtonMessage() {
		ByteString defaultCert = ByteString.EMPTY;
	}

	private int b;

	private ItemCollection c;
	private ItemCollection d;
	private ItemCollection e;
	
	private CommandProto f;

	public static final ButtonMessage defaultInstance = new ButtonMessage();

	static {
		registerDefaultInstance(ButtonMessage.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0003\u0006\u0004\0\0\u0004\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005", 
						new Object[] { "b", "c", "d", "e", "f"});

			case 3:
				return new ButtonMessage();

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
