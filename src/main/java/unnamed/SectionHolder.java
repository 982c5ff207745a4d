package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class SectionHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field name is matched by the string passed to newMessageInfo
	public ProtobufList c;
	private byte memoizedInitState = 2;

	private SectionHolder() {
		c = emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
			) {
		switch (method.ordinal()) {
		case 0: return Byte.valueOf(memoizedInitState);
		case 1: memoizedInitState = (byte) ((arg0 == null) ? 0 : 1); return null;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b",
				new Object[] { "c", TimeRange.class });
		case 3: return new SectionHolder();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final SectionHolder DEFAULT_INSTANCE = new SectionHolder();
	public static final GeneratedExtension sectionExtension;
	static {
		GeneratedMessageLite.registerDefaultInstance(SectionHolder.class, DEFAULT_INSTANCE);
		sectionExtension = GeneratedMessageLite.newSingularGeneratedExtension(
				HolderMessage.DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				null,
				1001,
				FieldType.MESSAGE,
				SectionHolder.class
				);
	}
}
