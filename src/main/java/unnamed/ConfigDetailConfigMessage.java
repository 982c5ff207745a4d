package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigDetailConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigDetailConfigMessage DEFAULT_INSTANCE;

    private ConfigDetailConfigMessage() {}

    public int b;
    public int c;
    public ConfigDetailMessage e;
    public FlagPairMessage f;
    public Internal.ProtobufList d = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", FlagsMessage8.class, "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b\u0003\u1009\u0001\u0004\u1009\u0002", objects);
            case 3:
                return new ConfigDetailConfigMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ConfigDetailConfigMessage defaultInstance = new ConfigDetailConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigDetailConfigMessage.class, defaultInstance);
    }
}
