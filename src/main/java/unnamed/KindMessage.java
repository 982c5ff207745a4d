package unnamed;

public final class KindMessage extends aior implements aipw {
    public static final KindMessage DEFAULT_INSTANCE;

    private KindMessage() {}

    public int b;
    public int c;

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = {"b", "c", MessageKind.VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            case 3:
                return new KindMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(KindMessage.class);
            default:
                return null;
        }
    }

    public KindMessage(int i) {}

    static {
        KindMessage defaultInstance = new KindMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(KindMessage.class, defaultInstance);
    }
}
