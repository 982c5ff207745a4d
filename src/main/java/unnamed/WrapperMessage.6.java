package unnamed;

public final class WrapperMessage extends aior implements aipw {
    public static final WrapperMessage DEFAULT_INSTANCE;

    private WrapperMessage() {}

    public int b;
    public ainy c;

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case 3:
                return new WrapperMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(WrapperMessage.class);
            default:
                return null;
        }
    }

    public WrapperMessage(int i) {}

    static {
        WrapperMessage defaultInstance = new WrapperMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(WrapperMessage.class, defaultInstance);
    }
}
