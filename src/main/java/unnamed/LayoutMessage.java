package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LayoutMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private LayoutMessage() {
		emptyProtobufList();
		ByteString defaultCert = ByteString.EMPTY;
	}

	private int b;

	private ItemCollection c;

	private ItemCollection d;

	private ItemCollection e;

	private CommandProto f;

	private ItemCollection g;

	private ItemCollection h;

	private CommandProto i;

	private ExtensionContainer j;

	private ExtensionContainer k;

	public static final LayoutMessage defaultInstance = new LayoutMessage();

	static {
		registerDefaultInstance(LayoutMessage.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0004\t\0\u0001\u0001\r\t\0\0\t\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0005\u0007\u1409\u0003\b\u1409\u0006\n\u1409\b\f\u1409\u0007\r\u1409\u0004", 
						new Object[] { "b", "c", "d", "e", "h", "f", "i", "k", "j", "g"});

			case 3:
				return new LayoutMessage();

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
