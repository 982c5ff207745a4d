package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class NamedValue2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	public int c;
	public String d = "";
	public String e = "";

	private NamedValue2() {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
		) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001",
				new Object[] { "c", "d", "e" });
		case 3: return new NamedValue2();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final NamedValue2 DEFAULT_INSTANCE = new NamedValue2();
	public static final GeneratedExtension navExtension;
	static {
		GeneratedMessageLite.registerDefaultInstance(NamedValue2.class, DEFAULT_INSTANCE);
		navExtension = GeneratedMessageLite.newSingularGeneratedExtension(
				CommandProto.DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				DEFAULT_INSTANCE, 
				null, 
				408721389, 
				FieldType.MESSAGE,
				NamedValue2.class
				);
	}
}
