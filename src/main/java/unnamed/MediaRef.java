package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaRef extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	private MediaConfig e;
	public int b;
	public MediaTarget c;
	public CommandProto d;
	private byte memoizedInitState = 2;

	private MediaRef() {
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
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0309\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0309\u1409\u0002", 
				new Object[] { "b", "c", "d", "e" });
		case 3: return new MediaRef();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final MediaRef DEFAULT_INSTANCE = new MediaRef();
	static { GeneratedMessageLite.registerDefaultInstance(MediaRef.class, DEFAULT_INSTANCE); }
}
