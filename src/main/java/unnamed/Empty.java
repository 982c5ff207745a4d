package unnamed;

public final class Empty extends
        aior implements
        aipw {
    @Override
    protected final Object dynamicMethod(
            aioq methodToInvoke, Object p0, Object p1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = p0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
                break;
            case 3:
                result = new Empty();
                break;
            case 4:
                result = new aioj(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = aior.getParserForClass(Empty.class);
                break;
            default:
                break;
        }
        return result;
    }

    public static final Empty DEFAULT_INSTANCE;

    static {
        Empty defaultInstance = new Empty();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(Empty.class, defaultInstance);
    }

    private byte memoizedIsInitialized = 2;
    private Empty() {
        ainn unknownFields = ainn.d;
    }

}
