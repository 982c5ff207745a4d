package unnamed;

public final class EmptyContent extends aior implements aipw {
    public static final EmptyContent DEFAULT_INSTANCE = new EmptyContent(0);
    static {
        aior.registerDefaultInstance(EmptyContent.class, DEFAULT_INSTANCE);
    }


    private EmptyContent() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new EmptyContent(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyContent.class);
            default:
                return null;
        }
    }

    public EmptyContent(int i) {
    }
}
