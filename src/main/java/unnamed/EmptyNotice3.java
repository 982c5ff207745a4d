package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyNotice3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final EmptyNotice3 DEFAULT_INSTANCE;

	private EmptyNotice3() {
	}

	public EmptyNotice3(int unused) {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
		case 0 -> { return (byte) 1; }
		case 3 -> {
			return new EmptyNotice3(0);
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
		DEFAULT_INSTANCE = new EmptyNotice3(0);
		EmptyNotice3.registerDefaultInstance(EmptyNotice3.class, DEFAULT_INSTANCE);
	}
}
