package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Packet1 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	// Field names are referenced by name in the message info below.
	public int b;
	private Object c;
	public static final Packet1 DEFAULT_INSTANCE;

	private Packet1() {
		this.b = 0;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
		case 0 -> { return (byte) 1; }
		case 3 -> {
			return new Packet1();
		}
		case 4 -> {
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		}
		case 2 -> {
			Object[] objects = { "c", "b", Empty3.class, Empty4.class };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001<\u0000\u0003<\u0000", objects);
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
		DEFAULT_INSTANCE = new Packet1();
		Packet1.registerDefaultInstance(Packet1.class, DEFAULT_INSTANCE);
	}
}
