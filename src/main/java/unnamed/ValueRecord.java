package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	public int b;
	public String e = "";
	public int c;
	public int d;

	private ValueRecord() {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
	) {
		switch (method.ordinal()) {
			case 0: return (byte) 1;
			case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1008\u0002",
					new Object[] { "b", "c", RangeVerifiers.rangeVerifier14, "d", RangeVerifiers.rangeVerifier15, "e" });
			case 3: return new ValueRecord();
			case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5: return DEFAULT_INSTANCE;
			case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default: return null;
		}
	}

	public static final ValueRecord DEFAULT_INSTANCE = new ValueRecord();
	static { GeneratedMessageLite.registerDefaultInstance(ValueRecord.class, DEFAULT_INSTANCE); }
}
