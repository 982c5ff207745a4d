package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageB extends GeneratedMessageLite implements ProtoMessage {
	public static final EmptyMessageB DEFAULT_INSTANCE;

	private EmptyMessageB() {
		GeneratedMessageLite.emptyProtobufList();
		GeneratedMessageLite.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0: return (byte) 1;
			case 2:
				return newMessageInfo(EmptyMessageB.DEFAULT_INSTANCE, "\u0004\u0000", null);
			case 3:
				return new EmptyMessageB();
			case 4:
				return new GeneratedMessageLite.Builder(EmptyMessageB.DEFAULT_INSTANCE) {};
			case 5:
				return EmptyMessageB.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageB.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new EmptyMessageB();
		GeneratedMessageLite.registerDefaultInstance(EmptyMessageB.class, EmptyMessageB.DEFAULT_INSTANCE);
	}
}
