package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HolderRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final HolderRecord DEFAULT_INSTANCE;

	private HolderRecord() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new HolderRecord();
			case 2: {
				Object[] unknownFields = {"b", "c"};
				String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0";
				return newMessageInfo(DEFAULT_INSTANCE, info, unknownFields);
			}
			case 4:
				return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5:
				return DEFAULT_INSTANCE;
			case 1:
				memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
				return null;
			case 0:
				return Byte.valueOf(memoizedInitialized);
		}
		return null;
	}

	private byte memoizedInitialized = 2;

	public int b;
	public DetailRecord c;

	static {
		GeneratedMessageLite.registerDefaultInstance(HolderRecord.class, DEFAULT_INSTANCE = new HolderRecord());
	}
}
