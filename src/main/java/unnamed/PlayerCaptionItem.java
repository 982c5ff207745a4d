package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerCaptionItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerCaptionItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                        new Object[]{"b", "c"}
                );
            case 3:
                return new PlayerCaptionItem(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public PlayerCaptionName c;
    public int b;

    public static final PlayerCaptionItem defaultInstance;

    static {
        defaultInstance = new PlayerCaptionItem(0);
        GeneratedMessageLite.registerDefaultInstance(
                PlayerCaptionItem.class, defaultInstance);
    }

    // The argument is ignored
    public PlayerCaptionItem(int i) {
    }
}
