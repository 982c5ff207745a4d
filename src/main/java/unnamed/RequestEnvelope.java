package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestEnvelope extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
	public static final RequestEnvelope DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;

	// Field names are resolved by name from the message info below.
	public RequestInfo b;
	public int c;
	public int d;
	private int f;
	private ConfigFlags g;
	public Internal.ProtobufList e;

	private RequestEnvelope() {
		this.e = GeneratedMessageLite.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0:
				byte initialized = this.memoizedIsInitialized;
				return initialized;
			case 1:
				this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				Object[] objects = new Object[]{"f", "b", "c", "e", StreamSettings.class, "d", "g"};
				return newMessageInfo(RequestEnvelope.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0001\u0003\u0001\u1409\u0000\u0002\u100b\u0001\u0003\u041b\u0005\u100b\u0002\u0309\u1409\u0003", objects);
			case 3:
				return new RequestEnvelope();
			case 4:
				return new GeneratedMessageLite.ExtendableBuilder(RequestEnvelope.DEFAULT_INSTANCE) {};
			case 5:
				return RequestEnvelope.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(RequestEnvelope.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new RequestEnvelope();
		GeneratedMessageLite.registerDefaultInstance(RequestEnvelope.class, RequestEnvelope.DEFAULT_INSTANCE);
	}
}
