package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareRequestProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareRequestProto DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public ShareCountsProto d;

    static {
        ShareRequestProto defaultInstance = new ShareRequestProto(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareRequestProto.class, defaultInstance);
    }

    private ShareRequestProto() {
    }

    public ShareRequestProto(int i) {
    }

    @Override // ProtoMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new ShareRequestProto(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }
}
