package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemText extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ItemText DEFAULT_INSTANCE;

	private ItemText() {
		c = "";
		f = "";
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 0: return (byte) 1;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new ItemText();
			case 2: {
				Object[] unknownFields = {"b", "c", "d", "e", "f"};
				String info = "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\0\u0001\u1008\0\u0003\u1004\u0002\u0005\u1002\u0004\u0006\u1008\u0005";
				return newMessageInfo(DEFAULT_INSTANCE, info, unknownFields);
			}
			case 4:
				return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5:
				return DEFAULT_INSTANCE;
		}
		return null;
	}

	public int b;
	public String c;
	public int d;
	public long e;
	public String f;

	static {
		GeneratedMessageLite.registerDefaultInstance(ItemText.class, DEFAULT_INSTANCE = new ItemText());
	}
}
