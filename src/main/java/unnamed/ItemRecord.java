package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemRecord extends GeneratedMessageLite
 implements MessageLiteOrBuilder {
	public static final ItemRecord DEFAULT_INSTANCE;
	public int b;
	public ContentRecord d;
	public boolean f;
	public ContentRecord g;
	public int h;
	public CommandProto i;
	public boolean j;
	public int k;
	private byte initState = 2;
	public String c;
	public String e;

	private ItemRecord() {
		this.c = "";
		this.e = "";
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 0:
			return this.initState;
		case 1:
			this.initState = (byte)(arg1 == null ? 0 : 1);
			return null;
		case 2:
			// Field names are resolved reflectively; the enum field is followed by its verifier.
			Object[] info = new Object[]{"b", "c", "e", "d", "f", "g", "h", "i", "j", "k", ItemLevel.VERIFIER};
			return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\t\t\u0000\u0000\u0003\u0001\u1008\u0000\u0002\u1008\u0002\u0003\u1409\u0001\u0004\u1007\u0003\u0005\u1409\u0004\u0006\u1004\u0005\u0007\u1409\u0006\b\u1007\u0007\t\u180c\b", info);
		case 3:
			return new ItemRecord();
		case 4:
			return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default:
			return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new ItemRecord();
		GeneratedMessageLite.registerDefaultInstance(ItemRecord.class, DEFAULT_INSTANCE);
	}
}
