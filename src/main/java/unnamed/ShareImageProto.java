package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareImageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareImageProto DEFAULT_INSTANCE;
    public int b;
    public RequestBundle c;
    private byte memoizedIsInitialized;

    static {
        ShareImageProto defaultInstance = new ShareImageProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareImageProto.class, defaultInstance);
    }

    private ShareImageProto() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // ProtoMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object o2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects1 = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uedea\u2d94\uedea\u2d94\u0001\u0000\u0000\u0001\uedea\u2d94\u1409\u0000", objects1);
            case 3:
                return new ShareImageProto();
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
