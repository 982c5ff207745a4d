package unnamed;

public final class IntKeyMessage extends aior implements aipw {
    public static final IntKeyMessage defaultInstance = new IntKeyMessage(0);
    public int b;
    private int c;

    static {
        aior.registerDefaultInstance(IntKeyMessage.class, defaultInstance);
    }

    private IntKeyMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"c", "b", EnumVerifiers.intKeyVerifier});
            case 3:
                return new IntKeyMessage(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(IntKeyMessage.class);
            default:
                return null;
        }
    }

    public IntKeyMessage(int unused) {
    }
}
