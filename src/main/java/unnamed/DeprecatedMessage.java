package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class DeprecatedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final DeprecatedMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;

	// Field names are resolved by name from the message info below.
	private int b;
	private PrimaryDetail c;
	private SecondaryDetail d;
	private QuaternaryDetail e;
	private TertiaryDetail f;

	private DeprecatedMessage() {
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0:
				byte initialized = this.memoizedIsInitialized;
				return initialized;
			case 1:
				this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
				return null;
			case 2:
				Object[] objects = new Object[]{"b", "c", "d", "f", "e"};
				return newMessageInfo(DeprecatedMessage.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\uf38e\u17ae\ue35b\u50c2\u0004\u0000\u0000\u0004\uf38e\u17ae\u1409\u0000\uf66a\u17ae\u1409\u0001\ue887\u3a7e\u1409\u0003\ue35b\u50c2\u1409\u0002", objects);
			case 3:
				return new DeprecatedMessage();
			case 4:
				return new GeneratedMessageLite.Builder(DeprecatedMessage.DEFAULT_INSTANCE) {};
			case 5:
				return DeprecatedMessage.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DeprecatedMessage.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new DeprecatedMessage();
		GeneratedMessageLite.registerDefaultInstance(DeprecatedMessage.class, DeprecatedMessage.DEFAULT_INSTANCE);
	}
}
