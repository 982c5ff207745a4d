package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedCountSpan extends GeneratedMessageLite implements MessageLiteOrBuilder {
	// Field names are referenced by name in the message info below.
	public String b = "";
	public Count2 c;
	public ValuePair d;
	private int e;
	public static final NamedCountSpan DEFAULT_INSTANCE;

	private NamedCountSpan() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
		case 0 -> { return (byte) 1; }
		case 3 -> {
			return new NamedCountSpan();
		}
		case 4 -> {
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		}
		case 2 -> {
			Object[] objects = { "e", "b", "c", "d" };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objects);
		}
		case 5 -> {
			return DEFAULT_INSTANCE;
		}
		case 6 -> {
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		default -> {
			return null;
		}
		}
	}

	static {
		DEFAULT_INSTANCE = new NamedCountSpan();
		NamedCountSpan.registerDefaultInstance(NamedCountSpan.class, DEFAULT_INSTANCE);
	}
}
