package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ConfigMessage12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigMessage12 DEFAULT_INSTANCE;
    // Field names are matched by name against the message info below.
    public String c;
    public int b;
    public ProtobufList e;
    public ProtobufList f;
    public PageSource2 d;
    private byte memoizedIsInitialized;

    static {
        ConfigMessage12 defaultInstance = new ConfigMessage12();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage12.class, defaultInstance);
    }

    private ConfigMessage12() {
        memoizedIsInitialized = 2;
        c = "";
        e = emptyProtobufList();
        f = emptyProtobufList();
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
                Object[] objects = {"b", "c", "d", "e", ConfigMessage13.class, "f", DataMessage.class};
                String info =
                        "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\u0002\u0001\u0001\u1208\0\u0003\u1409\u0002\u0004\u001b\u0005\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ConfigMessage12();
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
