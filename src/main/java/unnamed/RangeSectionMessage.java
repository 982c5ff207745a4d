package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeSectionMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private RangeSectionMessage() {}

	public int b;

	public ExtensionContainer c;

	public ExtensionContainer d;
	
	public boolean e;

	public CommandProto f;

	private RangeMessage2 g;

	public static final RangeSectionMessage defaultInstance = new RangeSectionMessage();

	static {
		registerDefaultInstance(RangeSectionMessage.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0001\u0005\0\u0001\u0001\"\u0005\0\0\u0004\u0001\u1409\u0001\u0007\u1007\u0004\t\u1409\0\f\u1409\t\"\u1409\u0002", 
						new Object[] { "b", "d", "e", "c", "f", "g"});

			case 3:
				return new RangeSectionMessage();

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
