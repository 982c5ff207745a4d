package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerSource extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerSource() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u083f\0\u0002<\0",
                        new Object[]{"c", "b", SourceEnumVerifiers.sourceVerifier, PlayerTimeRange.class}
                );
            case 3:
                return new PlayerSource();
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

    public int b;
    public Object c;

    public static final PlayerSource defaultInstance;

    static {
        defaultInstance = new PlayerSource();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerSource.class, defaultInstance);
    }

    {
        b = 0;
    }
}
