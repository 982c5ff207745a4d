package unnamed;

public final class PongMessage extends aior implements aipw {
    public static final PongMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PongMessage();
        aior.registerDefaultInstance(PongMessage.class, DEFAULT_INSTANCE);
    }

    private PongMessage() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new PongMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(PongMessage.class);
            default:
                return null;
        }
    }
}
