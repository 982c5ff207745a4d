package unnamed;

public final class ListHolder extends aior implements aipw {
    public static final ListHolder DEFAULT_INSTANCE;
    private ListHolder() {
        // Return values are unused.
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ainn emptyBytes = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3:
                return new ListHolder();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return aior.getParserForClass(ListHolder.class);
            }
        }
        return null;
    }

    // Cached result of the initialization check; 2 until it has been computed.
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ListHolder();
        aior.registerDefaultInstance(ListHolder.class, DEFAULT_INSTANCE);
    }
}
