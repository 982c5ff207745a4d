package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ThumbnailRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ThumbnailRecord DEFAULT_INSTANCE;

	private ThumbnailRecord() {
		d = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new ThumbnailRecord();
			case 2: {
				Object[] unknownFields = {"b", "c", "d"};
				String info = "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\u0001\u0001\u1409\0\u0003\u100a\u0002";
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

	public int b;
	public FormattedText c;
	public ByteString d;

	static {
		GeneratedMessageLite.registerDefaultInstance(ThumbnailRecord.class, DEFAULT_INSTANCE = new ThumbnailRecord());
	}
}
