package unnamed;

public final class EmptyMessageTen extends aior implements aipw {
    public static final EmptyMessageTen DEFAULT_INSTANCE = new EmptyMessageTen();

    static {
        aior.registerDefaultInstance(EmptyMessageTen.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageTen() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessageTen();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return aior.getParserForClass(EmptyMessageTen.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new aioj(DEFAULT_INSTANCE);
    }
}
