package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpacingConfigurationDpTimeRange extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	private int e;
	public int b;
	public int c;
	public SpacingConfigurationDp d;
	private byte memoizedInitState = 2;

	private SpacingConfigurationDpTimeRange() {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1) {
		switch (method.ordinal()) {
		case 0: return Byte.valueOf(memoizedInitState);
		case 1: memoizedInitState = (byte) ((arg0 == null) ? 0 : 1); return null;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1004\0\u0002\u1004\u0001\u0003\u1409\u0002",
				new Object[] { "e", "b", "c", "d" });
		case 3: return new SpacingConfigurationDpTimeRange();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final SpacingConfigurationDpTimeRange DEFAULT_INSTANCE = new SpacingConfigurationDpTimeRange(); 
	static { GeneratedMessageLite.registerDefaultInstance(SpacingConfigurationDpTimeRange.class, DEFAULT_INSTANCE); }
}
