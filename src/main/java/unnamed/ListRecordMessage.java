package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ListRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ListRecordMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new ListRecordMessage();
		GeneratedMessageLite.registerDefaultInstance(ListRecordMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private EntryMessage c;
	private CommonMessage d;
	private DetailMessage e;
	private DetailMessage f;
	private CommonMessage g;
	private CommonMessage h;
	private CommonMessage i;
	private DetailMessage j;
	private DetailMessage k;

	private ListRecordMessage() {
		this.memoizedIsInitialized = 2;
		this.emptyProtobufList();
		this.emptyProtobufList();
		final ByteString emptyBytes = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(ListRecordMessage.DEFAULT_INSTANCE,
					"\u0001\t\u0000\u0001\u0004\u0011\t\u0000\u0000\t\u0004\u1409\u0004\u0005\u1409\u0005\n\u1409\u0006\u000b\u1409\u0007\f\u1409\b\r\u1409\n\u000e\u1409\u000b\u000f\u1409\f\u0011\u1409\t",
					new Object[]{ "b", "c", "d", "e", "f", "g", "i", "j", "k", "h" });
		}
		case 3: {
			return new ListRecordMessage();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(ListRecordMessage.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return ListRecordMessage.DEFAULT_INSTANCE;
		}
		case 1: {
			this.memoizedIsInitialized = ((argument == null) ? (byte) 0 : 1);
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
