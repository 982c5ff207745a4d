package unnamed;

public final class PlayerCaption extends BaseMessage implements MessageLiteOrBuilder {
    private PlayerCaption() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0",
                        new Object[]{"b", "c"}
                );
            case 3:
                return new PlayerCaption();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public static final PlayerCaption defaultInstance;

    public String c = "";
    public int b;

    static {
        defaultInstance = new PlayerCaption();
        BaseMessage.registerDefaultInstance(
                PlayerCaption.class, defaultInstance);
    }
}
