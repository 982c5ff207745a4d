package unnamed;

public final class EmptyMessageB extends GeneratedMessageBase implements ProtoMessage {
	public static final EmptyMessageB DEFAULT_INSTANCE;

	private EmptyMessageB() {
		GeneratedMessageBase.emptyProtobufList();
		GeneratedMessageBase.emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(MessageMethod methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
			case 0: return (byte) 1;
			case 2:
				return newMessageInfo(EmptyMessageB.DEFAULT_INSTANCE, "\u0004\u0000", null);
			case 3:
				return new EmptyMessageB();
			case 4:
				return new MessageBuilder(EmptyMessageB.DEFAULT_INSTANCE);
			case 5:
				return EmptyMessageB.DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageB.DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new EmptyMessageB();
		GeneratedMessageBase.registerDefaultInstance(EmptyMessageB.class, EmptyMessageB.DEFAULT_INSTANCE);
	}
}
