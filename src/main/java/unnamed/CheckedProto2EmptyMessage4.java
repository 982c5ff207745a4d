package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedProto2EmptyMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final CheckedProto2EmptyMessage4 DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new CheckedProto2EmptyMessage4();
        GeneratedMessageLite.registerDefaultInstance(CheckedProto2EmptyMessage4.class, DEFAULT_INSTANCE);
	}

	private CheckedProto2EmptyMessage4() {
		this.memoizedIsInitialized = 2;
		this.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(CheckedProto2EmptyMessage4.DEFAULT_INSTANCE, "\u0001\u0000", null);
		}
		case 3: {
			return new CheckedProto2EmptyMessage4();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(CheckedProto2EmptyMessage4.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return CheckedProto2EmptyMessage4.DEFAULT_INSTANCE;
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
