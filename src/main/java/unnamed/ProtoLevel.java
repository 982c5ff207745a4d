package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLevel extends GeneratedMessageLite implements MessageLiteOrBuilder {

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 3:
			return new ProtoLevel(0);
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 2:
			Object[] objects = new Object[] {
				"b",
				"c"
			};
			String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0";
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
	public boolean c;

	public static final ProtoLevel DEFAULT_INSTANCE;
	static {
		ProtoLevel defaultInstance = new ProtoLevel(0);
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(ProtoLevel.class, DEFAULT_INSTANCE);
	}

	private ProtoLevel() {}

	public ProtoLevel(int i) {}
}
