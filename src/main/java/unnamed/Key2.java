package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Key2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	// Field names are referenced by name in the message info below.
	public ByteString b;
	private int c;
	public static final Key2 DEFAULT_INSTANCE;

	private Key2() {
		this.b = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
		case 0 -> { return (byte) 1; }
		case 3 -> {
			return new Key2();
		}
		case 4 -> {
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		}
		case 2 -> {
			Object[] objects = { "c", "b" };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000", objects);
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
		DEFAULT_INSTANCE = new Key2();
		Key2.registerDefaultInstance(Key2.class, DEFAULT_INSTANCE);
	}
}
