package unnamed;

public final class EmptyMessageOne extends aior implements aipw {
    public static final EmptyMessageOne DEFAULT_INSTANCE;

    static {
        EmptyMessageOne emptyMessageOne = new EmptyMessageOne(0);
        DEFAULT_INSTANCE = emptyMessageOne;
        aior.registerDefaultInstance(EmptyMessageOne.class, emptyMessageOne);
    }

    private EmptyMessageOne() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessageOne(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return aior.getParserForClass(EmptyMessageOne.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new aioj(DEFAULT_INSTANCE);
    }

    public EmptyMessageOne(int i) {
    }
}
