package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerConfigPlayerSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private PlayerConfigPlayerSettings() {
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
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0",
                        new Object[]{"b", "c"}
                );
            case 3:
                return new PlayerConfigPlayerSettings();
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
    
    public static final PlayerConfigPlayerSettings defaultInstance;

    public int b;
    public PlayerConfig c;

    static {
        defaultInstance = new PlayerConfigPlayerSettings();
        GeneratedMessageLite.registerDefaultInstance(
                PlayerConfigPlayerSettings.class, defaultInstance);
    }
}
