package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleState extends GeneratedMessageLite implements ProtoMessage {
	public static final ToggleState DEFAULT_INSTANCE;

	// Field names are resolved by name from the message info below.
	public int b;
	public boolean c;
	public boolean d;

	private ToggleState() {
	}

	public ToggleState(int i) {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0: return (byte) 1;
			case 2:
				Object[] objects = new Object[]{"b", "c", "d"};
				return newMessageInfo(ToggleState.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", objects);
			case 3:
				return new ToggleState(0);
			case 4:
				return new GeneratedMessageLite.Builder(ToggleState.DEFAULT_INSTANCE) {};
			case 5:
				return ToggleState.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(ToggleState.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new ToggleState(0);
		GeneratedMessageLite.registerDefaultInstance(ToggleState.class, ToggleState.DEFAULT_INSTANCE);
	}
}
