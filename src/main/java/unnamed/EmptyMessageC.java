package unnamed;

public final class EmptyMessageC extends aior implements aipw {
    public static final EmptyMessageC DEFAULT_INSTANCE = new EmptyMessageC(0);

    private EmptyMessageC() {
    }

    static {
        aior.registerDefaultInstance(EmptyMessageC.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                // new mutable instance
                return new EmptyMessageC(0);
            case 4:
                // new builder
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return aior.getParserForClass(EmptyMessageC.class);
            default:
                return null;
        }
    }

    public EmptyMessageC(int ignored) {
    }
}
