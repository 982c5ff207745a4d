package unnamed;

public final class EmptyMessage19 extends aior implements aipw {
    public static final EmptyMessage19 DEFAULT_INSTANCE;

    static {
        EmptyMessage19 defaultMessage = new EmptyMessage19(0);
        DEFAULT_INSTANCE = defaultMessage;
        aior.registerDefaultInstance(EmptyMessage19.class, defaultMessage);
    }

    private EmptyMessage19() {}

    public EmptyMessage19(int i) {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyMessage19(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessage19.class);
            default:
                return null;
        }
    }
}
