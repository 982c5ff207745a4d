package unnamed;

public final class NestedCommandPairMessage extends BaseMessage implements MessageView {
	public static final NestedCommandPairMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new NestedCommandPairMessage();
        BaseMessage.registerDefaultInstance(NestedCommandPairMessage.class, DEFAULT_INSTANCE);
	}

	private int b;
	private Command c;
	private Command d;

	private NestedCommandPairMessage() {
		this.memoizedIsInitialized = 2;
	}

	@Override
	protected final Object dynamicMethod(final MessageMethod method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(NestedCommandPairMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
		}
		case 3: {
			return new NestedCommandPairMessage();
		}
		case 4: {
			return new MessageBuilder(NestedCommandPairMessage.DEFAULT_INSTANCE);
		}
		case 5: {
			return NestedCommandPairMessage.DEFAULT_INSTANCE;
		}
		case 0: {
			return this.memoizedIsInitialized;
		}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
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
