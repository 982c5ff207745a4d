package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private PointMessage() {}

	public int b;

	public int c;

	public float d;
	
	public static final PointMessage defaultInstance = new PointMessage(0);

	static {
		registerDefaultInstance(PointMessage.class, defaultInstance);
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
			Object arg2) {

		// cases follow the MethodToInvoke ordinals
		switch (method.ordinal()) {
			case 0: return (byte) 1;
			case 2:
				return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1001\u0001", 
						new Object[] { "b", "c", PointEnumVerifiers.valueVerifier, "d"});

			case 3:
				return new PointMessage(0);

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

	public PointMessage(int i) {}
}
