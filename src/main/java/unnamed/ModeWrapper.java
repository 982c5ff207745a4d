package unnamed;

public final class ModeWrapper extends aior implements aipw {
    public int b;
    public ModeSelection c;

    private ModeWrapper() {
    }

    // The argument is ignored.
    public ModeWrapper(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\0", new Object[]{"b", "c"});
            case 3:
                return new ModeWrapper(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ModeWrapper.class);
        }
        return null;
    }

    public static final ModeWrapper DEFAULT_INSTANCE = new ModeWrapper(0);

    static {
        registerDefaultInstance(ModeWrapper.class, DEFAULT_INSTANCE);
    }
}
