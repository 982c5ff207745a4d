package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerCaptionName extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerCaptionName() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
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
                return new PlayerCaptionName();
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

    public static final PlayerCaptionName defaultInstance;

    public String c = "";
    public int b;

    static {
        defaultInstance = new PlayerCaptionName();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerCaptionName.class, defaultInstance);
    }
}
