package unnamed;

public final class PingMessage extends aior implements aipw {
    public static final PingMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PingMessage();
        aior.registerDefaultInstance(PingMessage.class, DEFAULT_INSTANCE);
    }

    private PingMessage() {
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
                return new PingMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(PingMessage.class);
            default:
                return null;
        }
    }
}
