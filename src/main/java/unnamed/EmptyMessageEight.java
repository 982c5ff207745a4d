package unnamed;

public final class EmptyMessageEight extends aior implements aipw {
    public static final EmptyMessageEight DEFAULT_INSTANCE;

    static {
        EmptyMessageEight emptyMessageEight = new EmptyMessageEight(0);
        DEFAULT_INSTANCE = emptyMessageEight;
        aior.registerDefaultInstance(EmptyMessageEight.class, emptyMessageEight);
    }

    private EmptyMessageEight() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessageEight(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return aior.getParserForClass(EmptyMessageEight.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new aioj(DEFAULT_INSTANCE);
    }

    public EmptyMessageEight(int i) {
    }
}
