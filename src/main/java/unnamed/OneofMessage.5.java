package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final OneofMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new OneofMessage();
		GeneratedMessageLite.registerDefaultInstance(OneofMessage.class, DEFAULT_INSTANCE);
	}

	public Object c;
	private int e;
	public int b;
	public ByteData d;
	private OneofMessage() {
		this.b = 0;
		this.d = ByteData.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 0: return (byte) 1;
		case 2: {
			return newMessageInfo(OneofMessage.DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002;\u0000\u0003;\u0000\u0004\u100a\u0000", new Object[] { "c", "b", "e", "d" });
		}
		case 3: {
			return new OneofMessage();
		}
		case 4: {
			return new GeneratedMessageLite.Builder(OneofMessage.DEFAULT_INSTANCE) {};
		}
		case 5: {
			return OneofMessage.DEFAULT_INSTANCE;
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
