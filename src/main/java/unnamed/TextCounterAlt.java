package unnamed;

public final class TextCounterAlt extends aior implements aipw {
    public static final TextCounterAlt DEFAULT_INSTANCE;
    static {
        TextCounterAlt defaultInstance = new TextCounterAlt();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(TextCounterAlt.class, defaultInstance);
    }

    public String c;
    public int b;
    public long d;

    private TextCounterAlt() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                var fields = new Object[]{"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1002\u0001", fields);
            case 3:
                return new TextCounterAlt();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(TextCounterAlt.class);
            default:
                return null;
        }
    }
}
