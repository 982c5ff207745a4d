package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArtworkThumbnailDetailRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ArtworkThumbnailDetailRecord DEFAULT_INSTANCE;

	private ArtworkThumbnailDetailRecord() {
		c = "";
		d = "";
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new ArtworkThumbnailDetailRecord();
			case 2: {
				Object[] unknownFields = {"b", "c", "d", "e", "f", "g", ItemEnumVerifiers.DETAIL_RECORD_VERIFIER};
				String info = "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\0\u0002\u0001\u1008\0\u0002\u1008\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u180c\u0005";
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
	public String c;
	public String d;
	public ArtworkThumbnail e;
	public CommandProto f;
	public int g;

	static {
		GeneratedMessageLite.registerDefaultInstance(ArtworkThumbnailDetailRecord.class, DEFAULT_INSTANCE = new ArtworkThumbnailDetailRecord());
	}
}
