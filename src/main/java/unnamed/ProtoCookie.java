package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoCookie extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoCookie();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c",
				"d",
				"e",
				"f",
				"g"
			};
			String info = "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0005\u1002\u0004";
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
	public long c;
	public boolean e;
	public long g;
	public String d;
	public String f;

	public static final ProtoCookie DEFAULT_INSTANCE;
	static {
		ProtoCookie defaultInstance = new ProtoCookie();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ProtoCookie.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoCookie(){
		d = "";
		f = "";
	}
}
