package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class GroupMessage3 extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private GroupMessage3() {}

	private int b;

	private ChunkMessage c;

	private ChunkMessage d;

	private CommandProto e;

	private ChunkMessage f;

	private ChunkMessage g;

	public static final GroupMessage3 defaultInstance = new GroupMessage3();

	static {
		registerDefaultInstance(GroupMessage3.class, defaultInstance);
	}

	private byte memoizedIsInitialized = 2;

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1,
			Object arg2) {

		// cases follow the MethodToInvoke ordinals
		switch (method.ordinal()) {
			case 0:
				return memoizedIsInitialized;

			case 1:
				memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
				return null;

			case 2:
				return newMessageInfo(defaultInstance, "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005", 
						new Object[] { "b", "c", "d", "e", "f", "g"});

			case 3:
				return new GroupMessage3();

			case 4:
				return new GeneratedMessageLite.Builder(defaultInstance) {};

			case 5:
				return defaultInstance;

			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);

			default:
				return null;
		}
	}
}
