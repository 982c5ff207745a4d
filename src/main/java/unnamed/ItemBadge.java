package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBadge extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ItemBadge DEFAULT_INSTANCE;

	private ItemBadge() {
		c = "";
		d = "";
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 0: return (byte) 1;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new ItemBadge();
			case 2: {
				Object[] unknownFields = {"b", "c", "d", "e", "f", RecordEnumVerifiers.ITEM_BADGE_VERIFIER, "g"};
				String info = "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u180c\u0003\u0005\u1007\u0004";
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
	public String d;
	public boolean e;
	public int f;
	public boolean g;

	static {
		GeneratedMessageLite.registerDefaultInstance(ItemBadge.class, DEFAULT_INSTANCE = new ItemBadge());
	}
}
