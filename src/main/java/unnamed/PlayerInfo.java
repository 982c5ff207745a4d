package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        // Dispatch on the operation's ordinal
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        defaultInstance,
                        "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u1008\u0001\u0003\u1008\u0002",
                        new Object[]{"b", "c", "d"}
                );
            case 3:
                return new PlayerInfo();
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
    public String c = "";
    public String d = "";

    public static final PlayerInfo defaultInstance;

    static {
        defaultInstance = new PlayerInfo();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerInfo.class, defaultInstance);
    }
}
