package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResolvedEndpoints extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	private int d;
	public PrimaryEndpoint b;
	public FallbackEndpoint c;
	private byte memoizedInitState = 2;

	private ResolvedEndpoints() {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
	) {
		switch (method.ordinal()) {
		case 0: return Byte.valueOf(memoizedInitState);
		case 1: memoizedInitState = (byte) ((arg0 == null) ? 0 : 1); return null;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\u0001\u0001\u1409\0\u0003\u1009\u0002",
				new Object[] { "d", "b", "c" });
		case 3: return new ResolvedEndpoints();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final ResolvedEndpoints DEFAULT_INSTANCE = new ResolvedEndpoints(); 
	static { GeneratedMessageLite.registerDefaultInstance(ResolvedEndpoints.class, DEFAULT_INSTANCE); }
}
