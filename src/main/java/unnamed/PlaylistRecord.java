package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaylistRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final PlaylistRecord DEFAULT_INSTANCE;

	private PlaylistRecord() {
		ProtobufList list = emptyProtobufList();
		l = list;
		list = emptyProtobufList();
		m = list;
		emptyProtobufList();
		u = ByteString.EMPTY;
	}

	public final void ensureLMutable() {
		ProtobufList list = l;
		if (!list.isModifiable())
			l = GeneratedMessageLite.mutableCopy(list);
	}

	public final void ensureMMutable() {
		ProtobufList list = m;
		if (!list.isModifiable())
			m = GeneratedMessageLite.mutableCopy(list);
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			default:
				return null;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new PlaylistRecord();
			case 2: {
				Object[] objectInfoFields = new Object[]{"b", "c", "d", ItemEnumVerifiers.PLAYLIST_RECORD_VERIFIER,
						"e", "f", "h", "u", "o", "t", "g", "k", "i", "w", "m", ExtensionContainer.class, "l",
						ExtensionContainer.class, "j", "q", "n", "p", "r", "s", CommonEnumVerifiers.BROWSE_ITEM_VERIFIER,
						"v"};
				String buildInfo = "\u0001\u0015\0\u0001\u0001\u001d\u0015\0\u0002\u000f\u0001\u1409\0\u0002\u180c\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0005\u0007\u100a\u0012\b\u1409\u000b\t\u1009\u0010\n\u1409\u0004\u000b\u1409\b\u0010\u1409\u0006\u0011\u1409\t\u0012\u041b\u0013\u041b\u0014\u1409\u0007\u0015\u1009\r\u0016\u1409\n\u0017\u1409\f\u0018\u1409\u000e\u0019\u180c\u000f\u001d\u1009\u0015";
				return newMessageInfo(DEFAULT_INSTANCE, buildInfo, objectInfoFields);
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
	}

	private byte memoizedInitialized = 2;

	public int b;
	public ExtensionContainer c;
	public int d;
	public FormattedText e;
	public FormattedText f;
	public FormattedText g;
	public CommandProto h;
	public CommandProto i;
	public ExtensionContainer j;
	public ExtensionContainer k;
	public ProtobufList l;
	public ProtobufList m;
	public ExtensionContainer n;
	public ExtensionContainer o;
	public ExtensionContainer p;
	public ContentRef3 q;
	public ExtensionContainer r;
	public int s;
	public NavigationInfo t;
	public ByteString u;
	public TrackingInfo v;
	private ExtensionContainer w;

	static {
		GeneratedMessageLite.registerDefaultInstance(PlaylistRecord.class, DEFAULT_INSTANCE = new PlaylistRecord());
	}
}
