package unnamed;

public final class EmptyReply extends aior implements aipw {
    private EmptyReply() {
    }

    // The argument is ignored.
    public EmptyReply(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyReply(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(EmptyReply.class);
        }
        return null;
    }

    public static final EmptyReply DEFAULT_INSTANCE = new EmptyReply(0);

    static {
        registerDefaultInstance(EmptyReply.class, DEFAULT_INSTANCE);
    }
}
