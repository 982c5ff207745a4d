package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final OneofPayload DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;
	// Field names are resolved by name from the message info below.
	public int b = 0;
	public Object c;

	private OneofPayload() {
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
				Object[] objects = new Object[]{"c", "b", EmptyProto.class, ProfileCard.class, IdInnerMessage.class, SectionMessage.class, CollectionMessage.class, TextMessage.class, ThumbnailMessage.class};
				return newMessageInfo(OneofPayload.DEFAULT_INSTANCE, "\u0001\u0007\u0001\u0000\ue635\u1b37\uf284\ub0f4\u0007\u0000\u0000\u0003\ue635\u1b37\u043c\u0000\uf206\u1e1f<\u0000\uee35\u289d\u043c\u0000\uec64\u2ffb\u043c\u0000\ue2c4\u62a2<\u0000\uf7c9\u68e1<\u0000\uf284\ub0f4<\u0000", objects);
			case 3:
				return new OneofPayload();
			case 4:
				return new GeneratedMessageLite.Builder(OneofPayload.DEFAULT_INSTANCE) {};
			case 5:
				return OneofPayload.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(OneofPayload.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new OneofPayload();
		GeneratedMessageLite.registerDefaultInstance(OneofPayload.class, OneofPayload.DEFAULT_INSTANCE);
	}
}
