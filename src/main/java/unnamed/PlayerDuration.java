package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerDuration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerDuration() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0",
                        new Object[]{"b", "c", DurationEnumVerifiers.durationVerifier}
                );
            case 3:
                return new PlayerDuration(0);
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

    public static final PlayerDuration defaultInstance;

    public int c;
    public int b;

    static {
        defaultInstance = new PlayerDuration(0);
        GeneratedMessageLite.registerDefaultInstance(
                PlayerDuration.class, defaultInstance);
    }

    // The argument is ignored
    public PlayerDuration(int i) {
    }
}
