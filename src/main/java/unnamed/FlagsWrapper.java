package unnamed;

public final class FlagsWrapper extends aior implements aipw {
    public static final FlagsWrapper DEFAULT_INSTANCE = new FlagsWrapper(0);
    public FlagsMessage b;
    private int c;
    private KindMessage d;

    private FlagsWrapper() {
    }

    static {
        aior.registerDefaultInstance(FlagsWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // build message info
                Object[] data = {"c", "d", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0002\u0004\u0002\0\0\0\u0002\u1009\u0001\u0004\u1009\u0003", data);
            case 3:
                // new mutable instance
                return new FlagsWrapper(0);
            case 4:
                // new builder
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return aior.getParserForClass(FlagsWrapper.class);
            default:
                return null;
        }
    }

    public FlagsWrapper(int ignored) {
    }
}
