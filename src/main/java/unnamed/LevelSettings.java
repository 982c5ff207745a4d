package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LevelSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final LevelSettings DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;

	// Field names are resolved by name from the message info below.
	public int c;
	public boolean d;
	public float e;
	private int f;
	public ProtobufList b;

	private LevelSettings() {
		this.b = GeneratedMessageLite.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0:
				byte initialized = this.memoizedIsInitialized;
				return initialized;
			case 1:
				this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				Object[] objects = new Object[]{"f", "b", SessionInfo.class, "c", RangeChecker.RANGE_0, "d", "e"};
				return newMessageInfo(LevelSettings.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0001\u0001\u0001\u041b\u0002\u180c\u0000\u0004\u1007\u0002\u0007\u1001\u0005", objects);
			case 3:
				return new LevelSettings();
			case 4:
				return new GeneratedMessageLite.Builder(LevelSettings.DEFAULT_INSTANCE) {};
			case 5:
				return LevelSettings.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(LevelSettings.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new LevelSettings();
		GeneratedMessageLite.registerDefaultInstance(LevelSettings.class, LevelSettings.DEFAULT_INSTANCE);
	}
}
