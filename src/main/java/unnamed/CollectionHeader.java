package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CollectionHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final CollectionHeader DEFAULT_INSTANCE;

	private CollectionHeader() {
		ByteString empty = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new CollectionHeader();
			case 2: {
				Object[] unknownFields = {"b", "c", "d", "e", "f", "g"};
				String info = "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004";
				return newMessageInfo(DEFAULT_INSTANCE, info, unknownFields);
			}
			case 4:
				return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
			case 5:
				return DEFAULT_INSTANCE;
			case 1:
				memoizedInitialized = (byte) (arg1 == null ? 0 : 1);
				return null;
			case 0:
				return Byte.valueOf(memoizedInitialized);
		}
		return null;
	}

	private byte memoizedInitialized = 2;

	private int b;
	private FormattedText c;
	private FormattedText d;
	private ExtensionContainer e;
	private ExtensionContainer f;
	private ExtensionContainer g;

	static {
		GeneratedMessageLite.registerDefaultInstance(CollectionHeader.class, DEFAULT_INSTANCE = new CollectionHeader());
	}
}
