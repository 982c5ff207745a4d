package unnamed;

public final class EmptyListMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    public static final EmptyListMessage DEFAULT_INSTANCE = new EmptyListMessage();

    static {
        GeneratedMessage.registerDefaultInstance(EmptyListMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyListMessage() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyListMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
