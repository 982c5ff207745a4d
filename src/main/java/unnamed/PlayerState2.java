package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerState2() {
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
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1007\u0001",
                        new Object[]{"b", "c", "d"}
                );
            case 3:
                return new PlayerState2();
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

    private byte initialized = 2;
    
    public CommandProto c;
    public boolean d;
    public int b;

    public static final PlayerState2 defaultInstance;

    static {
        defaultInstance = new PlayerState2();
        GeneratedMessageLite.registerDefaultInstance(PlayerState2.class, defaultInstance);
    }
}
