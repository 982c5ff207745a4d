package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EmptyListMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	private byte memoizedInitState = 2;
	public static final EmptyListMessage3 DEFAULT_INSTANCE = new EmptyListMessage3();

	private EmptyListMessage3() {
		emptyProtobufList();
		emptyProtobufList();
		emptyProtobufList();
		emptyProtobufList();
		ByteString emptyBytes = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0,
			Object arg1) {
		switch (method.ordinal()) {
		case 0: return Byte.valueOf(memoizedInitState);
		case 1: memoizedInitState = (byte) ((arg0 == null) ? 0 : 1); return null;
		case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0",
				null);
		case 3: return new EmptyListMessage3();
		case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
		case 5: return DEFAULT_INSTANCE;
		case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default: return null;
		}
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(EmptyListMessage3.class, DEFAULT_INSTANCE);
	}
}
