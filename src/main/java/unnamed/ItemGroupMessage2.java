package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemGroupMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder	{
	public static final ItemGroupMessage2 DEFAULT_INSTANCE;
	private int b;
	private ItemGroup c;
	private byte memoizedIsInitialized = 2;

	static {
		GeneratedMessageLite.registerDefaultInstance(ItemGroupMessage2.class,
				DEFAULT_INSTANCE = new ItemGroupMessage2());
	}

	private ItemGroupMessage2() {
	    emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);
		case 1:
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			// the field names listed here are resolved reflectively
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0013\u0013\u0001\0\0\u0001\u0013\u1409\u000f", new Object[]{"b", "c"});
		case 3:
			return new ItemGroupMessage2();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default:
		}
		return null;
	}
}
