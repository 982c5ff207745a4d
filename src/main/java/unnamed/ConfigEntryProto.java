package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigEntryProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigEntryProto DEFAULT_INSTANCE;
    private int e;
    public String b;
    public String c;
    public Internal.ProtobufList d;

    private ConfigEntryProto() {
        String str = "";
        this.b = str;
        this.c = str;
        this.d = emptyProtobufList();
    }

    static {
        ConfigEntryProto defaultInstance = new ConfigEntryProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigEntryProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u001b", new Object[]{"e", "b", "c", "d", ConfigNodeProto.class});
            case 3:
                return new ConfigEntryProto();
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
}
