package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ListMessage extends GeneratedMessageLite
	implements MessageLiteOrBuilder {

	private ListMessage() {
		this.c = emptyProtobufList();
		this.e = emptyProtobufList();
	}

	public int b;

	// elements: ActionItemPlaceholder
	public Internal.ProtobufList c;

	// elements: ShelfItem
	public Internal.ProtobufList e;
	
	public boolean f;

	public CommandProto d;

	public static final ListMessage defaultInstance = new ListMessage();

	static {
		registerDefaultInstance(ListMessage.class, defaultInstance);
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
				return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0002\u0002\u0001\u041b\u0002\u1409\0\u0003\u001b\u0004\u1007\u0002", 
					new Object[] { "b", "c", ActionItemPlaceholder.class, "d", "e", ShelfItem.class, "f"});

			case 3:
				return new ListMessage();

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
