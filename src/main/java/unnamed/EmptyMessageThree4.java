package unnamed;

public final class EmptyMessageThree4 extends aior implements aipw {
    public static final EmptyMessageThree4 DEFAULT_INSTANCE;

    private EmptyMessageThree4() {
        emptyProtobufList();
    }

    static {
        EmptyMessageThree4 emptyMessageThree4 = new EmptyMessageThree4();
        DEFAULT_INSTANCE = emptyMessageThree4;
        aior.registerDefaultInstance(EmptyMessageThree4.class, emptyMessageThree4);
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
                        return getParserForClass(EmptyMessageThree4.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new aioj(DEFAULT_INSTANCE);
            }
            return new EmptyMessageThree4();
        }
        Object[] objects = null;
        String info = "\u0004\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
}
