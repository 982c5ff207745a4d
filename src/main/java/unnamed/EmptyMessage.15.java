package unnamed;

public final class EmptyMessage extends aior implements aipw {
    public static final EmptyMessage defaultInstance = new EmptyMessage(0);

    private EmptyMessage() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0000", null);
            case 3:
                return new EmptyMessage(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(EmptyMessage.class);
            default:
                return null;
        }
    }

    static {
        aior.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    public EmptyMessage(int i) {}
}
