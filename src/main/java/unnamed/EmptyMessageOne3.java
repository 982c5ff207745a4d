package unnamed;

public final class EmptyMessageOne3 extends aior implements aipw {
    public static final EmptyMessageOne3 DEFAULT_INSTANCE;

    private EmptyMessageOne3() {
    }

    static {
        EmptyMessageOne3 emptyMessageOne3 = new EmptyMessageOne3(0);
        DEFAULT_INSTANCE = emptyMessageOne3;
        aior.registerDefaultInstance(EmptyMessageOne3.class, emptyMessageOne3);
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg, Object unusedArg) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return getParserForClass(EmptyMessageOne3.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new EmptyMessageOne3(0);
        }
        Object[] objects = null;
        String info = "\u0004\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }

    public EmptyMessageOne3(int unused) {
    }
}
