package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientContextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder	{
	public static final ClientContextMessage DEFAULT_INSTANCE;
	public int b;
	public InnertubeContext$InnerTubeContext c;
	public String d = ""; 
	public String e = "";
	public String f = "";
	private byte memoizedIsInitialized = 2;
	public String g;

	static {
		GeneratedMessageLite.registerDefaultInstance(ClientContextMessage.class,
				DEFAULT_INSTANCE = new ClientContextMessage());
	}

	private ClientContextMessage() {
	    emptyProtobufList();
	    this.g = "";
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
			return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u000b\u0005\0\0\u0001\u0001\u1409\0\u0002\u1008\u0002\u0003\u1008\u0001\u0004\u1008\u0003\u000b\u1008\f", new Object[]{"b", "c", "e", "d", "f", "g"});
		case 3:
			return new ClientContextMessage();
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
