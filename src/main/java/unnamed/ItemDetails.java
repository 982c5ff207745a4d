package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemDetails extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
	public static final ItemDetails DEFAULT_INSTANCE;
	private int b;
	private ContentRecord c;
	private CommandProto d;
	private OptionRecord e;
	private ContentRecord f;
	private byte initState = 2;

	private ItemDetails() {}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 0:
			return this.initState;
		case 1:
			this.initState = (byte)(arg1 == null ? 0 : 1);
			return null;
		case 2:
			// Field names are resolved reflectively by the protobuf runtime.
			Object[] info = new Object[]{"b", "c", "d", "e", "f"};
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0005", info);
		case 3:
			return new ItemDetails();
		case 4:
			return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default:
			return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new ItemDetails();
		GeneratedMessageLite.registerDefaultInstance(ItemDetails.class, DEFAULT_INSTANCE);
	}
}
