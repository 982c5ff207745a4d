package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Record4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	// Field names are referenced by name in the message info below.
	public int b;
	public Object d;
	public int c;
	public String e = "";
	public static final Record4 DEFAULT_INSTANCE;

	private Record4() {
		this.c = 0;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
		case 0 -> { return (byte) 1; }
		case 3 -> {
			return new Record4();
		}
		case 4 -> {
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		}
		case 2 -> {
			Object[] objects = { "d", "c", "b", "e", Base2.class, Packet1.class, Container2.class, OneofMessage3.class, Holder5.class };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0001\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1008\u0000\u00027\u0000\u00034\u0000\u0004:\u0000\u0005;\u0000\u0006=\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f5\u0000", objects);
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
		DEFAULT_INSTANCE = new Record4();
		Record4.registerDefaultInstance(Record4.class, DEFAULT_INSTANCE);
	}
}
