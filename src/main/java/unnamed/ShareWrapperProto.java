package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareWrapperProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareWrapperProto DEFAULT_INSTANCE;
    public ShareRequestProto b;
    private int c;

    static {
        ShareWrapperProto defaultInstance = new ShareWrapperProto(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareWrapperProto.class, defaultInstance);
    }

    private ShareWrapperProto() {
    }

    public ShareWrapperProto(int i) {
    }

    @Override // ProtoMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"c", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue713\u3f54\ue713\u3f54\u0001\u0000\u0000\u0000\ue713\u3f54\u1009\u0000", objects);
            case 3:
                return new ShareWrapperProto(0);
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
