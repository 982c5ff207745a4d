package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewState extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	public int b;
	public boolean c;
	public boolean d;

	private ViewState() {
	}

	public ViewState(int i) {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
			) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1007\u0001",
				new Object[] { "b", "c", "d" });
		case 3: return new ViewState(0);
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final ViewState DEFAULT_INSTANCE = new ViewState(0);
	static { GeneratedMessageLite.registerDefaultInstance(ViewState.class, DEFAULT_INSTANCE); }
}
