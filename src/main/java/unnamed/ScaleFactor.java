package unnamed;

public final class ScaleFactor extends aior
        implements
        aipw {
    private ScaleFactor() {}

    public float b;
    public static final ScaleFactor DEFAULT_INSTANCE;
    private int c;

    public ScaleFactor(int i) {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1001\u0000",
                        new Object[] {"c", "b"});
            case 3:
                return new ScaleFactor(0);
            case 4:
                return new aioj(
                        DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ScaleFactor.class);
        }
        return null;
    }

    static {
        ScaleFactor message = new ScaleFactor(0);
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ScaleFactor.class, message);
    }
}
