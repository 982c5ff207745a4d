package unnamed;

public final class CheckedEmptyPayload extends aior implements aipw {
    public static final CheckedEmptyPayload DEFAULT_INSTANCE = new CheckedEmptyPayload();
    static {
        aior.registerDefaultInstance(CheckedEmptyPayload.class, DEFAULT_INSTANCE);
    }


    private byte memoizedIsInitialized = 2;

    private CheckedEmptyPayload() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new CheckedEmptyPayload();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(CheckedEmptyPayload.class);
            default:
                return null;
        }
    }
}
