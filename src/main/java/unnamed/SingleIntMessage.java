package unnamed;

public final class SingleIntMessage extends aior implements aipw {
    public static final SingleIntMessage defaultInstance = new SingleIntMessage(0);
    public int b;
    private int c;

    static {
        aior.registerDefaultInstance(SingleIntMessage.class, defaultInstance);
    }

    private SingleIntMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0", new Object[]{"c", "b"});
            case 3:
                return new SingleIntMessage(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(SingleIntMessage.class);
            default:
                return null;
        }
    }

    public SingleIntMessage(int unused) {
    }
}
