package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final ContextMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;

	// Field names are resolved by name from the message info below.
	public int b;
	public InnertubeContext$InnerTubeContext c;
	public long d;
	public long e;
	public int f;
	public float g;
	public int h;
	public TypedValue m;
	public Internal.ProtobufList i;
	public Internal.ProtobufList j;
	public Internal.ProtobufList k;
	public Internal.ProtobufList l;

	private ContextMessage() {
		this.i = GeneratedMessageLite.emptyProtobufList();
		this.j = GeneratedMessageLite.emptyProtobufList();
		this.k = GeneratedMessageLite.emptyProtobufList();
		this.l = GeneratedMessageLite.emptyProtobufList();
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
				Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", Dimensions.class, "j", ExtraMessage.class, "k", EmptyMessageA.class, "l", EmptyMessageB.class, "m"};
				return newMessageInfo(ContextMessage.DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001\r\u000b\u0000\u0004\u0001\u0001\u1409\u0000\u0002\u1003\u0001\u0003\u1003\u0002\u0004\u100b\u0003\u0005\u1001\u0004\u0006\u100b\u0005\b\u001b\n\u001b\u000b\u001b\f\u001b\r\u1009\u0006", objects);
			case 3:
				return new ContextMessage();
			case 4:
				return new GeneratedMessageLite.Builder(ContextMessage.DEFAULT_INSTANCE) {};
			case 5:
				return ContextMessage.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(ContextMessage.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new ContextMessage();
		GeneratedMessageLite.registerDefaultInstance(ContextMessage.class, ContextMessage.DEFAULT_INSTANCE);
	}
}
