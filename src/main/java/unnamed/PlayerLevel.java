package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class PlayerLevel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerLevel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1001\0",
                        new Object[]{"c", "b"}
                );
            case 3:
                return new PlayerLevel(0);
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

    public static final PlayerLevel defaultInstance;
    
    public float b;
    // Presence bits, accessed by name through the message info
    private int c;

    static {
        defaultInstance = new PlayerLevel(0);
        GeneratedMessageLite.registerDefaultInstance(
                PlayerLevel.class, defaultInstance);
    }

    // The argument is ignored
    public PlayerLevel(int i) {
    }
}
