package unnamed;

public final class EmptyDetail extends aior implements aipw {
    public static final EmptyDetail DEFAULT_INSTANCE;

    static {
        EmptyDetail instance = new EmptyDetail(0);
        DEFAULT_INSTANCE = instance;
        aior.registerDefaultInstance(EmptyDetail.class, instance);
    }

    private EmptyDetail() {
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg, Object unusedArg) {
        Object newMessageInfo;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return aior.getParserForClass(EmptyDetail.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new EmptyDetail(0);
        }
        newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        return newMessageInfo;
    }

    public EmptyDetail(int i) {
    }
}
