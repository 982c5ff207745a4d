package unnamed;

public final class TimingMessage2 extends aior implements aipw {
    public static final TimingMessage2 DEFAULT_INSTANCE;

    private TimingMessage2() {}

    public int b;
    public Object d;
    public StateMessage e;
    public int c = 0;

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = {"d", "c", "b", "e", DoubleTimingMessage.class, ListMessage.class, KindMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000", objects);
            case 3:
                return new TimingMessage2();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TimingMessage2.class);
            default:
                return null;
        }
    }

    static {
        TimingMessage2 defaultInstance = new TimingMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(TimingMessage2.class, defaultInstance);
    }
}
