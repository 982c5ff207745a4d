package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Document2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	// Field names are referenced by name in the message info below.
	public ProtobufList i;
	public String c;
	public String d;
	public String e;
	public String f;
	public String g;
	public String h;
	public Section2 l;
	public ByteString k;
	public int b;
	public int j;
	public static final Document2 DEFAULT_INSTANCE;

	private Document2() {
		this.i = GeneratedMessageLite.emptyProtobufList();
		this.c = "";
		this.d = "";
		this.e = "";
		this.f = "";
		this.g = "";
		this.h = "";
		this.k = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
		case 0 -> { return (byte) 1; }
		case 3 -> {
			return new Document2();
		}
		case 4 -> {
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		}
		case 2 -> {
			Object[] objects = { "b", "c", "e", "j", "k", "f", "h", "i", "l", "d", "g" };
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0003\f\n\u0000\u0001\u0000\u0003\u1008\u0002\u0004\u1008\u0004\u0005\u1004\b\u0006\u100a\t\u0007\u1008\u0005\b\u1008\u0007\t\u001a\n\u1009\n\u000b\u1008\u0003\f\u1008\u0006", objects);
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
		DEFAULT_INSTANCE = new Document2();
		Document2.registerDefaultInstance(Document2.class, DEFAULT_INSTANCE);
	}
}
