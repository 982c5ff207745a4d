package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ConfigExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigExtensionMessage DEFAULT_INSTANCE = new ConfigExtensionMessage();
    public static final GeneratedExtension extension;
    public ExtensionOptions e;
    public int c;
    private byte memoizedIsInitialized = 2;
    public boolean d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigExtensionMessage.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(
                LiteNestedMessage.defaultInstance,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                252911519,
                FieldType.MESSAGE,
                ConfigExtensionMessage.class);
    }

    private ConfigExtensionMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        int ordinal = method.ordinal();
        Object result = null;
        int one = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                break;
            case 2:
                {
                    Object[] fields = {"c", "d", "e"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0002\0\u0001\u0003\u03e7\u0002\0\0\u0001\u0003\u1007\0\u03e7\u1409\u0001",
                            fields);
                    break;
                }
            case 3:
                result = new ConfigExtensionMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
