package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlayerRangeSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerRangeSet() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0:
                return initialized;
            case 1:
                byte b11 = (arg1 == null) ? (byte) 0 : 1;
                initialized = b11;
                return null;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0001\u0001\u0001\u180c\0\u0002\u1009\u0002\u0003\u001b\u0004\u1409\u0003\u0005\u1009\u0001",
                        new Object[]{"b", "c", SourceEnumVerifiers.sourceVerifier, "e", "f", PlayerTimeRange.class, "g", "d"}
                );
            case 3:
                return new PlayerRangeSet();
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

    public static final PlayerRangeSet defaultInstance;

    private byte initialized = 2;

    public ProtobufList f;
    public int b;
    public int c;
    public PlayerTimeRange d;
    public PlayerTimeRange e;
    public PlayerExtra g;

    static {
        defaultInstance = new PlayerRangeSet();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerRangeSet.class, defaultInstance);
    }

    {
        f = emptyProtobufList();
    }
}
