package unnamed;

public final class EmptyMessage extends GeneratedLite implements MessageLiteOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    private EmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke emptyMessage, Object receiver, Object methodId) {
        switch (emptyMessage.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new GeneratedLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
