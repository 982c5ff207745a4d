package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoFlags extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoFlags();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"f",
				"b",
				"c",
				"d",
				"e",
			};
			String info = "\u0004\u0004\0\u0001\u0003\u0007\u0004\0\0\0\u0003\u1008\u0001\u0005\u1007\u0003\u0006\u1007\u0004\u0007\u1007\u0005";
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

	public String b;
	public boolean c;
	public boolean d;
	public boolean e;
	private int f;

	public static final ProtoFlags DEFAULT_INSTANCE;
	static {
		ProtoFlags defaultInstance = new ProtoFlags();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ProtoFlags.class, DEFAULT_INSTANCE);
	}

	// private constructor
	private ProtoFlags(){
		b = "";
	}
}
