package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerOption extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerOption() {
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
                return new PlayerOption(0);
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

    public PlayerText c;
    public int b;

    public static final PlayerOption defaultInstance;

    static {
        defaultInstance = new PlayerOption(0);
        GeneratedMessageLite.registerDefaultInstance(
                PlayerOption.class, defaultInstance);
    }

    // The argument is ignored
    public PlayerOption(int i) {
    }
}
