package unnamed;

public final class EmptyMessageAlt extends aior implements aipw {
    public static final EmptyMessageAlt DEFAULT_INSTANCE;

    static {
        EmptyMessageAlt defaultMessage = new EmptyMessageAlt(0);
        DEFAULT_INSTANCE = defaultMessage;
        aior.registerDefaultInstance(EmptyMessageAlt.class, defaultMessage);
    }

    private EmptyMessageAlt() {}

    public EmptyMessageAlt(int i) {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new EmptyMessageAlt(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyMessageAlt.class);
            default:
                return null;
        }
    }
}
