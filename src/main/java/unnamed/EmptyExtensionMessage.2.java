package unnamed;

public final class EmptyExtensionMessage extends aior implements aipw {
    public static final EmptyExtensionMessage DEFAULT_INSTANCE;

    private EmptyExtensionMessage() {
    }

    public EmptyExtensionMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EmptyExtensionMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyExtensionMessage.class);
            default:
                return null;
        }
    }

    static {
        EmptyExtensionMessage defaultInstance = new EmptyExtensionMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(EmptyExtensionMessage.class, defaultInstance);
    }
}
