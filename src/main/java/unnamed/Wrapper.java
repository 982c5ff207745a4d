package unnamed;

public final class Wrapper extends aior implements aipw {
    public static final Wrapper DEFAULT_INSTANCE = new Wrapper();
    private byte memoizedIsInitialized;
    public TimeRange c;
    public int b;

    private Wrapper() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "b", "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\0\u0001\uea62\u23b7\uea62\u23b7\u0001\0\0\u0001\uea62\u23b7\u1409\0", objects);
            case 3: return new Wrapper();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(Wrapper.class);
        }
        return null;
    }

    static {
        aior.registerDefaultInstance(Wrapper.class, DEFAULT_INSTANCE);
    }
}
