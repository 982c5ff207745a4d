package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerTimestamp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerTimestamp() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0",
                        new Object[]{"c", "b"}
                );
            case 3:
                return new PlayerTimestamp(0);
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

    public long b;
    // Presence bits, accessed by name through the message info
    private int c;

    public static final PlayerTimestamp defaultInstance;

    static {
        defaultInstance = new PlayerTimestamp(0);
        GeneratedMessageLite.registerDefaultInstance(
                PlayerTimestamp.class, defaultInstance);
    }

    // The argument is ignored
    public PlayerTimestamp(int i) {
    }
}
