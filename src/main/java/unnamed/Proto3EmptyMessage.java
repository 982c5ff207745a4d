package unnamed;

public final class Proto3EmptyMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    public static final Proto3EmptyMessage DEFAULT_INSTANCE = new Proto3EmptyMessage(0);

    static {
        GeneratedMessage.registerDefaultInstance(Proto3EmptyMessage.class, DEFAULT_INSTANCE);
    }

    private Proto3EmptyMessage() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new Proto3EmptyMessage(0);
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

    public Proto3EmptyMessage(int i) {}
}
