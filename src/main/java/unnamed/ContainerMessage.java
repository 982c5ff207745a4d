package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerMessage extends GeneratedMessageLite.ExtendableMessage
	implements MessageLiteOrBuilder {

	private ContainerMessage() {}

	private int b;

	private LayoutMessage c;

	public static final ContainerMessage defaultInstance = new ContainerMessage();

	static {
		registerDefaultInstance(ContainerMessage.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\uf8da\u25c5\uf8da\u25c5\u0001\0\0\u0001\uf8da\u25c5\u1409\0", 
						new Object[] { "b", "c"});

			case 3:
				return new ContainerMessage();

			case 4:
				return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};

			case 5:
				return defaultInstance;

			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);

			default:
				return null;
		}
	}
}
