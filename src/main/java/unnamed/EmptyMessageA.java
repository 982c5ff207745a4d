package unnamed;

public final class EmptyMessageA extends aior implements aipw {
    public static final EmptyMessageA DEFAULT_INSTANCE = new EmptyMessageA(0);

    private EmptyMessageA() {
    }

    static {
        aior.registerDefaultInstance(EmptyMessageA.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                // new mutable instance
                return new EmptyMessageA(0);
            case 4:
                // new builder
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return aior.getParserForClass(EmptyMessageA.class);
            default:
                return null;
        }
    }

    public EmptyMessageA(int ignored) {
    }
}
