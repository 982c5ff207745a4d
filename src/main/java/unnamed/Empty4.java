package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Empty4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final Empty4 DEFAULT_INSTANCE;

	private Empty4() {
	}

	public Empty4(int unused) {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
		case 0 -> { return (byte) 1; }
		case 3 -> {
			return new Empty4(0);
		}
		case 4 -> {
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		}
		case 2 -> {
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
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
		DEFAULT_INSTANCE = new Empty4(0);
		Empty4.registerDefaultInstance(Empty4.class, DEFAULT_INSTANCE);
	}
}
