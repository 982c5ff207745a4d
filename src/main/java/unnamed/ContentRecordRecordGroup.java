package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContentRecordRecordGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ContentRecordRecordGroup DEFAULT_INSTANCE;
	private int b;
	private ContentRecord c;
	private ContentRecord d;
	private ContentRecord e;
	private CommandProto f;
	private byte initState = 2;

	private ContentRecordRecordGroup() {
		ByteString emptyBytes = ByteString.EMPTY;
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
			// Field names are resolved reflectively by the protobuf runtime.
			Object[] info = new Object[]{"b", "c", "d", "f", "e"};
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0004\u1409\u0002\u0006\u1409\u0006\u0007\u1409\u0004", info);
		case 3:
			return new ContentRecordRecordGroup();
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
		DEFAULT_INSTANCE = new ContentRecordRecordGroup();
		GeneratedMessageLite.registerDefaultInstance(ContentRecordRecordGroup.class, DEFAULT_INSTANCE);
	}
}
