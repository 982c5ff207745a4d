package unnamed;

public final class Codes extends
        aior implements
        aipw {
    @Override
    protected final Object dynamicMethod(
            aioq methodToInvoke, Object p0, Object p1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int initialized = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = p0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2: {
                Object objects[] = new Object[] { "b", "c", };
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001"
                        + "\0\0\u0001\u0001\u1409\0", objects);
                break;
            }
            case 3:
                result = new Codes();
                break;
            case 4:
                result = new aioj(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = aior.getParserForClass(Codes.class);
                break;
            default:
                break;
        }
        return result;
    }

    public static final Codes DEFAULT_INSTANCE;

    static {
        Codes defaultInstance = new Codes();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(Codes.class, defaultInstance);
    }

    private int b;
    private ItemList c;

    private byte memoizedIsInitialized = 2;

    private Codes() {
        emptyProtobufList();
    }

}
