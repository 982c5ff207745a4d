package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionHeader2 extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private SectionHeader2() {}

	private int b;

	private ConfigMessage2 c;

	public static final SectionHeader2 defaultInstance = new SectionHeader2();

	static {
		registerDefaultInstance(SectionHeader2.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0003\u0003\u0001\0\0\u0001\u0003\u1409\u0001", 
						new Object[] { "b", "c"});

			case 3:
				return new SectionHeader2();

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
