package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ShelfContents extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ShelfContents DEFAULT_INSTANCE;

	private ShelfContents() {
		ByteString empty = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new ShelfContents();
			case 2: {
				Object[] unknownFields = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
				String info = "\u0001\t\0\u0001\u0001\t\t\0\0\t\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b";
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
	private ExtensionContainer d;
	private ExtensionContainer e;
	private ExtensionContainer f;
	private ExtensionContainer g;
	private ExtensionContainer h;
	private ExtensionContainer i;
	private ExtensionContainer j;
	private ExtensionContainer k;

	static {
		GeneratedMessageLite.registerDefaultInstance(ShelfContents.class, DEFAULT_INSTANCE = new ShelfContents());
	}
}
