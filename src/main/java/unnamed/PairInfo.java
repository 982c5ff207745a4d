package unnamed;

public final class PairInfo extends aior implements aipw {
    public int b;
    public int c;

    private PairInfo() {
    }

    // The argument is ignored.
    public PairInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"b", "c", ProtoFieldKeys.PAIR_INFO_C_VERIFIER});
            case 3:
                return new PairInfo(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(PairInfo.class);
        }
        return null;
    }

    public static final PairInfo DEFAULT_INSTANCE = new PairInfo(0);

    static {
        registerDefaultInstance(PairInfo.class, DEFAULT_INSTANCE);
    }
}
