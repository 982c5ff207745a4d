package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ActionMessage extends GeneratedMessageLite.ExtendableMessage
	implements MessageLiteOrBuilder {

	private ActionMessage() {}

	private int c;

	private ContainerMessage d;

	public static final ActionMessage defaultInstance = new ActionMessage();
	public static final GeneratedMessageLite.GeneratedExtension actionExtension;

	static {
		registerDefaultInstance(ActionMessage.class, defaultInstance);
		actionExtension = GeneratedMessageLite.newSingularGeneratedExtension(
				CommandProto.DEFAULT_INSTANCE, 
				defaultInstance, defaultInstance, null, 
				79296801, FieldType.MESSAGE, ActionMessage.class);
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
				return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", 
						new Object[] { "c", "d"});

			case 3:
				return new ActionMessage();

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
