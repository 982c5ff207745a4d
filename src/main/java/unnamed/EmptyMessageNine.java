package unnamed;

public final class EmptyMessageNine extends aior implements aipw {
    public static final EmptyMessageNine DEFAULT_INSTANCE;

    static {
        EmptyMessageNine emptyMessageNine = new EmptyMessageNine(0);
        DEFAULT_INSTANCE = emptyMessageNine;
        aior.registerDefaultInstance(EmptyMessageNine.class, emptyMessageNine);
    }

    private EmptyMessageNine() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessageNine(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return aior.getParserForClass(EmptyMessageNine.class);
            }
            return DEFAULT_INSTANCE;
        }
        return new aioj(DEFAULT_INSTANCE);
    }

    public EmptyMessageNine(int i) {
    }
}
