package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LargeRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final LargeRecordMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new LargeRecordMessage();
		GeneratedMessageLite.registerDefaultInstance(LargeRecordMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private int c;
	private CommonMessage d;
	private CommandProto e;
	private CommonMessage f;
	private CommonMessage g;
	private CommonMessage h;
	private CommonMessage i;
	private CommonMessage j;
	private CommonMessage k;
	private CommonMessage l;
	private CommonMessage m;
	private CommonMessage n;
	private CommonMessage o;
	private CommonMessage p;
	private CommonMessage q;
	private CommonMessage r;
	private CommandProto s;
	private ChildMessage t;
	private OptionMessage u;
	private DetailMessage v;
	private DetailMessage w;
	private DetailMessage x;
	private CommandProto y;
	private DetailMessage z;

	private LargeRecordMessage() {
		this.memoizedIsInitialized = 2;
		this.emptyProtobufList();
		final ByteString emptyBytes = ByteString.EMPTY;
		this.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(LargeRecordMessage.DEFAULT_INSTANCE,
					"\u0001\u0017\u0000\u0002\u0002)\u0017\u0000\u0000\u0017\u0002\u1409\u0002\u0003\u1409\u0005\u0004\u1409\u0006\u0005\u1409\u0007\u0006\u1409\b\u0007\u1409\t\b\u1409\n\t\u1409\f\f\u1409\u0018\r\u1409\u0019\u000e\u1409\u000b\u0014\u1409\u0003\u0016\u1409\r\u0017\u1409\u000e\u0018\u1409\u000f\u0019\u1409\u0010\u001a\u1409\u0013\u001d\u1409\u0012#\u1409\u001e$\u1409\u001f%\u1409!&\u1409 )\u1409\"",
					new Object[]{ "b", "c", "d", "f", "g", "h", "i", "j", "k", "m", "t", "u", "l", "e", "n", "o", "p", "q", "s", "r", "v", "w", "y", "x", "z" });
		}
				case 3: {
					return new LargeRecordMessage();
				}
				case 4: {
					return new GeneratedMessageLite.Builder(LargeRecordMessage.DEFAULT_INSTANCE) {};
				}
				case 5: {
					return LargeRecordMessage.DEFAULT_INSTANCE;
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
