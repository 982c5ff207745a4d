package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ConfigNodeProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigNodeProto DEFAULT_INSTANCE;
    public int b;
    public String c;
    public Internal.BooleanList d;
    public Internal.LongList e;
    public Internal.ProtobufList f;
    public Internal.ProtobufList g;
    public ByteString h;

    private ConfigNodeProto() {
        String str = "";
        this.c = str;
        this.d = emptyBooleanList();
        this.e = emptyLongList();
        this.f = emptyProtobufList();
        this.g = emptyProtobufList();
        this.h = ByteString.EMPTY;
        emptyDoubleList();
    }

    static {
        ConfigNodeProto defaultInstance = new ConfigNodeProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigNodeProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\u0004\0\u0001\u1008\0\u0002\u0019\u0003\u0014\u0004\u001a\u0005\u001b\u0006\u100a\u0001", new Object[]{"b", "c", "d", "e", "f", "g", ConfigEntryProto.class, "h"});
            case 3:
                return new ConfigNodeProto();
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
