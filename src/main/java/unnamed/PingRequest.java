package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class PingRequest
extends GeneratedMessageLite
implements MessageLiteOrBuilder {

	private PingRequest() {
	}

	public PingRequest(int i) {
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1
			) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0",
				null);
		case 3: return new PingRequest(0);
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}
    
	public static final PingRequest DEFAULT_INSTANCE = new PingRequest(0);
	public static final GeneratedExtension pingExtension;
	static {
		GeneratedMessageLite.registerDefaultInstance(PingRequest.class, DEFAULT_INSTANCE);
		pingExtension = GeneratedMessageLite.newSingularGeneratedExtension(
				CommandProto.DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				DEFAULT_INSTANCE,
				null,
				74232392,
				FieldType.MESSAGE,
				PingRequest.class
				);
	}
}
