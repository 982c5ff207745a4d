package unnamed;

public final class EmptyMessageEleven extends aior implements aipw {
    public static final EmptyMessageEleven DEFAULT_INSTANCE;

    static {
        EmptyMessageEleven emptyMessageEleven = new EmptyMessageEleven(0);
        DEFAULT_INSTANCE = emptyMessageEleven;
        aior.registerDefaultInstance(EmptyMessageEleven.class, emptyMessageEleven);
    }

    private EmptyMessageEleven() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessageEleven(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return aior.getParserForClass(EmptyMessageEleven.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new aioj(DEFAULT_INSTANCE);
    }

    public EmptyMessageEleven(int i) {
    }
}
