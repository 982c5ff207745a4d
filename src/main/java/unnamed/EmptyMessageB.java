package unnamed;

public final class EmptyMessageB extends aior implements aipw {
    public static final EmptyMessageB DEFAULT_INSTANCE = new EmptyMessageB(0);

    private EmptyMessageB() {
    }

    static {
        aior.registerDefaultInstance(EmptyMessageB.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                // new mutable instance
                return new EmptyMessageB(0);
            case 4:
                // new builder
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return aior.getParserForClass(EmptyMessageB.class);
            default:
                return null;
        }
    }

    public EmptyMessageB(int ignored) {
    }
}
