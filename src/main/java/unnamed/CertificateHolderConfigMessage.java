package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CertificateHolderConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder	{
	public static final CertificateHolderConfigMessage DEFAULT_INSTANCE;
	public ByteString d;
	private ExtraSettings f;
	private FlagMessage g;
	private byte memoizedIsInitialized = 2;
	private int e;
	public PlaybackRequest b;
	public PlaybackStateInfo c;

	static {
		GeneratedMessageLite.registerDefaultInstance(CertificateHolderConfigMessage.class,
				DEFAULT_INSTANCE = new CertificateHolderConfigMessage());
	}

	private CertificateHolderConfigMessage() {
	    this.d = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return Byte.valueOf(this.memoizedIsInitialized);
		case 1:
			this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
			return null;
		case 2:
			// the field names listed here are resolved reflectively
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0309\u0005\0\0\u0004\u0001\u1409\0\u0003\u1409\u0002\u0005\u100a\u0004\b\u1409\u0005\u0309\u1409\u0006", new Object[]{"e", "b", "c", "d", "f", "g"});
		case 3:
			return new CertificateHolderConfigMessage();
		case 4:
			return new GeneratedMessageLite.Builder
				(DEFAULT_INSTANCE) {};
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
		default:
		}
		return null;
	}
}
