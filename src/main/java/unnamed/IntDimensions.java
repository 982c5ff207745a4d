package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final IntDimensions DEFAULT_INSTANCE;

	// Field names are resolved by name from the message info below.
	public int b;
	public int c;
	public int d;

	private IntDimensions() {
		GeneratedMessageLite.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0: return (byte) 1;
			case 2:
				Object[] objects = new Object[]{"b", "c", RangeChecker.RANGE_0, "d"};
				return newMessageInfo(IntDimensions.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0004\u100b\u0003", objects);
			case 3:
				return new IntDimensions();
			case 4:
				return new GeneratedMessageLite.Builder(IntDimensions.DEFAULT_INSTANCE) {};
			case 5:
				return IntDimensions.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(IntDimensions.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new IntDimensions();
		GeneratedMessageLite.registerDefaultInstance(IntDimensions.class, IntDimensions.DEFAULT_INSTANCE);
	}
}
