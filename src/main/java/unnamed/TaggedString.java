package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TaggedString extends GeneratedMessageLite implements MessageLiteOrBuilder {
	// field names are matched by the strings passed to newMessageInfo
	public int c;
	public String d = "";
	public CommandProto e;
	private byte memoizedInitState;

	private TaggedString() {
		this.memoizedInitState = 2;
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
	) {
		switch (method.ordinal()) {
		case 0: return this.memoizedInitState;
		case 1: this.memoizedInitState = (byte) (arg0 == null ? 0 : 1); return null;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001",
					new Object[] { "c", "d", "e" });
		case 3: return new TaggedString();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final TaggedString DEFAULT_INSTANCE = new TaggedString();
	public static final GeneratedExtension tokenExtension;
	static {
		GeneratedMessageLite.registerDefaultInstance(TaggedString.class, DEFAULT_INSTANCE);
		tokenExtension = GeneratedMessageLite.newSingularGeneratedExtension(
				CommandProto.DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				null,
				408721390,
				FieldType.MESSAGE,
				TaggedString.class
		);
	}
}
