package unnamed;

public final class Status2 extends aior implements aipw {
    public static final Status2 DEFAULT_INSTANCE = new Status2();
    public CommandProto c;
    public ContentMessage b;
    private byte memoizedIsInitialized;
    private int d;

    private Status2() {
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
                        "d", "b", "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", objects);
            case 3: return new Status2();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return aior.getParserForClass(Status2.class);
        }
        return null;
    }

    static {
        aior.registerDefaultInstance(Status2.class, DEFAULT_INSTANCE);
    }
}
