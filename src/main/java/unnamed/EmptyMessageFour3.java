package unnamed;

public final class EmptyMessageFour3 extends aior implements aipw {
    public static final EmptyMessageFour3 DEFAULT_INSTANCE;

    private EmptyMessageFour3() {
        emptyProtobufList();
    }

    static {
        EmptyMessageFour3 emptyMessageFour3 = new EmptyMessageFour3();
        DEFAULT_INSTANCE = emptyMessageFour3;
        aior.registerDefaultInstance(EmptyMessageFour3.class, emptyMessageFour3);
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
                        return getParserForClass(EmptyMessageFour3.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new EmptyMessageFour3();
        }
        Object[] objects = null;
        String info = "\u0004\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
}
