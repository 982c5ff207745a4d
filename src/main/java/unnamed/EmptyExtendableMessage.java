package unnamed;

public final class EmptyExtendableMessage extends aiom implements aion {
    public static final EmptyExtendableMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    static {
        DEFAULT_INSTANCE = new EmptyExtendableMessage();
        aior.registerDefaultInstance(EmptyExtendableMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyExtendableMessage() {}

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
                break;
            case 3:
                result = new EmptyExtendableMessage();
                break;
            case 4:
                result = new aiol(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = aior.getParserForClass(EmptyExtendableMessage.class);
                break;
        }
        return result;
    }
}
