package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RecordMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final RecordMessage2 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new RecordMessage2();
		GeneratedMessageLite.registerDefaultInstance(RecordMessage2.class, DEFAULT_INSTANCE);
	}

	private int b;
	private CommonMessage c;
	private CommonMessage d;
	private TwoFieldRefMessage e;

	private RecordMessage2() {
		this.memoizedIsInitialized = 2;
		this.emptyProtobufList();
		final ByteString emptyBytes = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(RecordMessage2.DEFAULT_INSTANCE,
					"\u0001\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0006\u1409\u0002",
					new Object[]{ "b", "c", "d", "e" });
		}
		case 3: {
			return new RecordMessage2();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(RecordMessage2.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return RecordMessage2.DEFAULT_INSTANCE;
		}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
		}
		case 0: {
			return this.memoizedIsInitialized;
		}
		case 6: {
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		}
		default: {
			return null;
		}
		}
	}
}
