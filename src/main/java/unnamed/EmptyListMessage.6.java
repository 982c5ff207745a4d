package unnamed;

public final class EmptyListMessage extends aior implements aipw {
    public static final EmptyListMessage DEFAULT_INSTANCE = new EmptyListMessage();

    static {
        aior.registerDefaultInstance(EmptyListMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyListMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new EmptyListMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(EmptyListMessage.class);
            default:
                return null;
        }
    }
}
