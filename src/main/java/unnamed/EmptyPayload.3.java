package unnamed;

public final class EmptyPayload extends aior implements aipw {
    public static final EmptyPayload DEFAULT_INSTANCE = new EmptyPayload(0);
    static {
        aior.registerDefaultInstance(EmptyPayload.class, DEFAULT_INSTANCE);
    }


    private EmptyPayload() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new EmptyPayload(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyPayload.class);
            default:
                return null;
        }
    }

    public EmptyPayload(int i) {
    }
}
