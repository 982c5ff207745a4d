package unnamed;

public final class WrappedValueMessage extends aior implements aipw {
    public static final WrappedValueMessage DEFAULT_INSTANCE = new WrappedValueMessage();
    public PayloadMessage b;
    private int c;

    static {
        aior.registerDefaultInstance(WrappedValueMessage.class, DEFAULT_INSTANCE);
    }

    private WrappedValueMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objects = {"c", "b"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u1009\u0005", objects);
        }
        if (ordinal == 3) {
            return new WrappedValueMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return aior.getParserForClass(WrappedValueMessage.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new aioj(DEFAULT_INSTANCE);
    }
}
