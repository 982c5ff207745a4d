package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ByteDataOneofMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ByteDataOneofMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ByteDataOneofMessage();
		GeneratedMessageLite.registerDefaultInstance(ByteDataOneofMessage.class, DEFAULT_INSTANCE);
	}

	public Object c;
	private int e;
	public int b;
	public ByteString d;
	private ByteDataOneofMessage() {
		this.b = 0;
		this.d = ByteString.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: {
			return newMessageInfo(ByteDataOneofMessage.DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002;\u0000\u0003;\u0000\u0004\u100a\u0000", new Object[] { "c", "b", "e", "d" });
		}
		case 3: {
			return new ByteDataOneofMessage();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(ByteDataOneofMessage.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return ByteDataOneofMessage.DEFAULT_INSTANCE;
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
