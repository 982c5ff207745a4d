package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerSize extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerSize() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u1001\u0001",
                        new Object[]{"b", "c", "d"}
                );
            case 3:
                return new PlayerSize(0);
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

    public static final PlayerSize defaultInstance;
    
    public float c;
    public float d;
    public int b;

    static {
        defaultInstance = new PlayerSize(0);
        GeneratedMessageLite.registerDefaultInstance(
                PlayerSize.class, defaultInstance);
    }

    // The argument is ignored
    public PlayerSize(int i) {
    }
}
