package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class InnerTubeContextContextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder	{
	public static final InnerTubeContextContextMessage DEFAULT_INSTANCE;
	private int b;
	private InnertubeContext$InnerTubeContext c;
	private byte memoizedIsInitialized = 2;

	static {
		GeneratedMessageLite.registerDefaultInstance(InnerTubeContextContextMessage.class,
				DEFAULT_INSTANCE = new InnerTubeContextContextMessage());
	}

	private InnerTubeContextContextMessage() {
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
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
		case 3:
			return new InnerTubeContextContextMessage();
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
