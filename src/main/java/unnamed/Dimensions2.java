package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	public int b;
	public int c;
	public int d;

	private Dimensions2() {
	}

	public Dimensions2(int i) {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
		) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1004\u0001",
				new Object[] { "b", "c", RangeVerifiers.rangeVerifier14, "d" });
		case 3: return new Dimensions2(0);
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2(0);
	static { GeneratedMessageLite.registerDefaultInstance(Dimensions2.class, DEFAULT_INSTANCE); }
}
