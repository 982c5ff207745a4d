package unnamed;

public final class EmptyMessage3 extends aior implements aipw {
    public static final EmptyMessage3 DEFAULT_INSTANCE;

    private EmptyMessage3() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage3(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessage3.class);
            default:
                return null;
        }
    }

    public EmptyMessage3(int i) {}

    static {
        EmptyMessage3 defaultInstance = new EmptyMessage3(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(EmptyMessage3.class, defaultInstance);
    }
}
