package unnamed;

public final class ValueMessage extends aior implements aipw {
    public static final ValueMessage DEFAULT_INSTANCE;

    private ValueMessage() {}

    public int b;
    public TimingMessage2 c;

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case 3:
                return new ValueMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ValueMessage.class);
            default:
                return null;
        }
    }

    public ValueMessage(int i) {}

    static {
        ValueMessage defaultInstance = new ValueMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }
}
