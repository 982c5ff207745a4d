package unnamed;

public final class DefaultMessage extends BaseMessage implements MessageLiteOrBuilder {
    public static final DefaultMessage DEFAULT_INSTANCE;
    static {
        DefaultMessage defaultInstance = new DefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(DefaultMessage.class, defaultInstance);
    }

    private DefaultMessage() {
        // The value is read but not stored.
        ProtoBytes empty = ProtoBytes.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new DefaultMessage();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            default -> null;
        };
    }
}
