package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final PairRecord2 DEFAULT_INSTANCE;

	private PairRecord2() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method.ordinal()) {
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			case 3:
				return new PairRecord2();
			case 2: {
				Object[] unknownFields = {"b", "c", "d"};
				String info = "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\u0001\u0003\u1409\u0002";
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
	private ExtensionContainer c;
	private ExtensionContainer d;

	static {
		GeneratedMessageLite.registerDefaultInstance(PairRecord2.class, DEFAULT_INSTANCE = new PairRecord2());
	}
}
