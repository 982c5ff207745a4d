package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofPayloadEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final OneofPayloadEnvelope DEFAULT_INSTANCE;
	public int b = 0;
	public Object c;
	private byte initState = 2;

	private OneofPayloadEnvelope() {}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch(method.ordinal()) {
		case 0:
			return this.initState;
		case 1:
			this.initState = (byte)(arg1 == null ? 0 : 1);
			return null;
		case 2:
			// Oneof value and case fields, followed by the oneof member types.
			Object[] info = new Object[]{"c", "b", SessionRequest.class, NoteRecord.class, LabelRenderer.class};
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\ue87b\u1db3\ufac6\ud1c6\u0003\u0000\u0000\u0003\ue87b\u1db3\u043c\u0000\uf72c\u4c0d\u043c\u0000\ufac6\ud1c6\u043c\u0000", info);
		case 3:
			return new OneofPayloadEnvelope();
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
		DEFAULT_INSTANCE = new OneofPayloadEnvelope();
		GeneratedMessageLite.registerDefaultInstance(OneofPayloadEnvelope.class, DEFAULT_INSTANCE);
	}
}
