package unnamed;

public final class EmptyMessage extends BaseMessage implements MessageView {
	public static final EmptyMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		DEFAULT_INSTANCE = new EmptyMessage();
        BaseMessage.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
	}

	private EmptyMessage() {
		this.memoizedIsInitialized = 2;
		this.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(final MessageMethod method, final Object argument, final Object secondArgument) {
		switch (method.ordinal()) {
		case 2: {
			return newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0001\u0000", null);
		}
		case 3: {
			return new EmptyMessage();
		}
		case 4: {
			return new MessageBuilder(EmptyMessage.DEFAULT_INSTANCE);
		}
		case 5: {
			return EmptyMessage.DEFAULT_INSTANCE;
		}
		case 1: {
			this.memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
			return null;
		}
		case 0: {
			return this.memoizedIsInitialized;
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
