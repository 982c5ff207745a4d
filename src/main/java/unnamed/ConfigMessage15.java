package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class ConfigMessage15 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeneratedExtension extension;
    public static final ConfigMessage15 DEFAULT_INSTANCE;
    // Field names are matched by name against the message info below.
    public int c;
    public String h;
    public String d;
    public com.google.protobuf.Timestamp g;
    public ProtobufList i;
    public ProtobufList e;
    public ProtobufList j;
    public PageSource2 f;
    private byte memoizedIsInitialized;

    static {
        ConfigMessage15 defaultInstance = new ConfigMessage15();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage15.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(EmptyProtoMessage2.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 102, FieldType.MESSAGE, ConfigMessage15.class);
    }

    private ConfigMessage15() {
        memoizedIsInitialized = 2;
        d = "";
        e = emptyProtobufList();
        h = "";
        i = emptyProtobufList();
        j = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            default:
                return null;
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objects = {"c", "d", "e", DataMessage.class, "f", "g", "h", "i", ConfigMessage12.class, "j", SimpleMessage.class};
                String info =
                        "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\u0003\u0002\u0001\u1208\0\u0002\u001b\u0003\u1409\u0001\u0004\u1009\u0002\u0005\u1208\u0003\u0006\u041b\u0007\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ConfigMessage15();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
