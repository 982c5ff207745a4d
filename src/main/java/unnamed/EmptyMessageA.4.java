package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageA extends GeneratedMessageLite implements ProtoMessage {
	public static final EmptyMessageA DEFAULT_INSTANCE;

	private EmptyMessageA() {
		GeneratedMessageLite.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0: return (byte) 1;
			case 2:
				return newMessageInfo(EmptyMessageA.DEFAULT_INSTANCE, "\u0004\u0000", null);
			case 3:
				return new EmptyMessageA();
			case 4:
				return new GeneratedMessageLite.Builder(EmptyMessageA.DEFAULT_INSTANCE) {};
			case 5:
				return EmptyMessageA.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageA.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new EmptyMessageA();
		GeneratedMessageLite.registerDefaultInstance(EmptyMessageA.class, EmptyMessageA.DEFAULT_INSTANCE);
	}
}
