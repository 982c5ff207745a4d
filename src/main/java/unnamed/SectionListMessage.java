package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SectionListMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private SectionListMessage() {
		emptyProtobufList();
		ByteString defaultCert = ByteString.EMPTY;
		emptyProtobufList();
	}

	private int b;

	private SectionHeader2 c;

	public static final SectionListMessage defaultInstance = new SectionListMessage();

	static {
		registerDefaultInstance(SectionListMessage.class, defaultInstance);
	}

	private byte memoizedIsInitialized = 2;

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
			Object arg2) {

		// cases follow the MethodToInvoke ordinals
		switch (method.ordinal()) {
			case 0:
				return memoizedIsInitialized;

			case 1:
				memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
				return null;

			case 2:
				return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u000f\u000f\u0001\0\0\u0001\u000f\u1409\u0010", 
						new Object[] { "b", "c"});

			case 3:
				return new SectionListMessage();

			case 4:
				return new GeneratedMessageLite.Builder(defaultInstance) {};

			case 5:
				return defaultInstance;

			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);

			default:
				return null;
		}
	}
}
