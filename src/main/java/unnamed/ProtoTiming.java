package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoTiming extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoTiming();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				"e",
				"f",
				"g",
				"h",
				"i"
			};
			String info = "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1002\0\u0002\u100a\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u1002\u0004\u0006\u1007\u0005\u0007\u1007\u0006";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		case 0:
			return (byte) 1;
		case 1:
			break;
		default:
			break;
		}
		return null;
	}

	public int b;
	public boolean f;
	public boolean h;
	public boolean i;
	public long c;
	public ByteString d;
	public long e;
	public long g;

	public static final ProtoTiming DEFAULT_INSTANCE;
	static {
		ProtoTiming defaultInstance = new ProtoTiming();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ProtoTiming.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoTiming(){
		c = -1L;
		d = ByteString.EMPTY;
		e = -1L;
		g = 10000L;
	}
}
