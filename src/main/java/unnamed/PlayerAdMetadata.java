package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerAdMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerAdMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001\u083f\0\u0002\u083f\0\u0003\u083f\0",
                        new Object[]{"c", "b", PlayerEnumVerifiers.baseUrlVerifier, PlayerEnumVerifiers.metadataVerifier,
                                PlayerEnumVerifiers.interactionVerifier}
                );
            case 3:
                return new PlayerAdMetadata();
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

    public static final PlayerAdMetadata defaultInstance;

    static {
        defaultInstance = new PlayerAdMetadata();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerAdMetadata.class, defaultInstance);
    }

    {
        b = 0;
    }
}
