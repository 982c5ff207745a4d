package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MediumRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final MediumRecordMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new MediumRecordMessage();
        GeneratedMessageLite.registerDefaultInstance(MediumRecordMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private CommonMessage c;
	private CommonMessage d;
	private CommonMessage e;
	private CommonMessage f;
	private EntryMessage g;
	private EntryMessage h;
	private CommandProto i;

	private MediumRecordMessage() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
        final ByteString emptyBytes = ByteString.EMPTY;
        this.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(MediumRecordMessage.DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0002\u000f\u0007\u0000\u0000\u0007\u0002\u1409\u0002\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u0006\u1409\u0007\u000b\u1409\u0003\u000f\u1409\t", new Object[] {"b", "c", "e", "f", "g", "h", "d", "i"});
		}
		case 3: {
			return new MediumRecordMessage();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(MediumRecordMessage.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return MediumRecordMessage.DEFAULT_INSTANCE;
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
