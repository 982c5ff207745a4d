package unnamed;

public final class EmptyMessage extends aior implements aipw {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private EmptyMessage() {
        this.memoizedIsInitialized = (byte) 2;
        aior.emptyProtobufList();
        aior.emptyProtobufList();
        ainn bytes = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 != null ? 1 : 0);
                return null;
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessage.class);
            default:
                return null;
        }
    }

    static {
        EmptyMessage defaultInstance = new EmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }
}
