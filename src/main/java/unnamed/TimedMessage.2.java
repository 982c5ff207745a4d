package unnamed;

public final class TimedMessage extends aior implements aipw {
    public static final TimedMessage DEFAULT_INSTANCE;

    private TimedMessage() {}

    public int b;
    public TimingMessage2 c;
    public LongValueMessage4 d;
    public boolean e;

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1007\u0002", objects);
            case 3:
                return new TimedMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TimedMessage.class);
            default:
                return null;
        }
    }

    public TimedMessage(int i) {}

    static {
        TimedMessage defaultInstance = new TimedMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(TimedMessage.class, defaultInstance);
    }
}
