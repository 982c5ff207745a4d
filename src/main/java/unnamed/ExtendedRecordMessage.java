package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ExtendedRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ExtendedRecordMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new ExtendedRecordMessage();
		GeneratedMessageLite.registerDefaultInstance(ExtendedRecordMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private int c;
	private CommonMessage d;
	private CommonMessage e;
	private CommonMessage f;
	private CommonMessage g;
	private CommonMessage h;
	private CommonMessage i;
	private CommonMessage j;
	private OptionMessage k;
	private CommandProto l;
	private CommandProto m;
	private ItemMessage n;
	private ItemMessage o;
	private ItemMessage p;
	private DetailMessage q;
	private DetailMessage r;
	private ItemMessage s;
	private CommonMessage t;
	private CommonMessage u;
	private CommonMessage v;
	private CommonMessage w;
	private CommandProto x;
	private CommandProto y;

	private ExtendedRecordMessage() {
		this.memoizedIsInitialized = 2;
		this.emptyProtobufList();
		this.emptyProtobufList();
		final ByteString emptyBytes = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(ExtendedRecordMessage.DEFAULT_INSTANCE,
					"\u0001\u0016\u0000\u0002\u0003<\u0016\u0000\u0000\u0016\u0003\u1409\u0019\u000b\u1409\u000e\u001d\u1409\u001a\u001e\u1409\u001b\u001f\u1409\u001c\"\u1409\n&\u1409\u0011'\u1409\u0001(\u1409\u0002)\u1409\u0003*\u1409\u0004,\u1409\u0005-\u1409\u0006.\u1409\u000f1\u1409\r2\u1409\u00145\u1409\u00136\u1409\u00128\u1409\u00159\u1409\u0016;\u1409\u001f<\u1409 ",
					new Object[]{ "b", "c", "t", "l", "u", "v", "w", "j", "n", "d", "e", "f", "g", "h", "i", "m", "k", "q", "p", "o", "r", "s", "x", "y" });
		}
				case 3: {
					return new ExtendedRecordMessage();
				}
				case 4: {
					return new GeneratedMessageLite.Builder(ExtendedRecordMessage.DEFAULT_INSTANCE) {};
				}
				case 5: {
					return ExtendedRecordMessage.DEFAULT_INSTANCE;
				}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
		}
				case 6: {
					return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
				}
		case 0: {
			return this.memoizedIsInitialized;
		}
		default: {
			return null;
		}
		}
	}
}
