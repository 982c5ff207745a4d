package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ClientExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {

	// field names are matched by the strings passed to newMessageInfo
	private int f;
	public int d;
	public boolean e;
	public String c = "";
	private CommandProto g;
	private byte memoizedInitState = 2;

	private ClientExtension() {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
			)       {
		switch (method.ordinal()) {
		case 0: return Byte.valueOf(memoizedInitState);
		case 1: memoizedInitState = (byte) ((arg0 == null) ? 0 : 1); return null;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\b\u0004\0\0\u0001\u0001\u1008\0\u0003\u180c\u0002\u0006\u1007\u0005\b\u1409\u0007",
				new Object[] { "f", "c", "d", ClientEnumVerifiers.VERIFIER_14, "e", "g" });
		case 3: return new ClientExtension();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	public static final ClientExtension DEFAULT_INSTANCE = new ClientExtension(); 
	public static final GeneratedExtension clientExtension;
	static {
		GeneratedMessageLite.registerDefaultInstance(ClientExtension.class, DEFAULT_INSTANCE);
		clientExtension = GeneratedMessageLite.newSingularGeneratedExtension(
				CommandProto.DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				null,
				76638993,
				FieldType.MESSAGE,
				ClientExtension.class
				);
	}
}
