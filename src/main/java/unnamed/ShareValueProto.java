package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareValueProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareValueProto DEFAULT_INSTANCE;
    public int b;
    public Object c;
    private byte memoizedIsInitialized;

    private ShareValueProto() {
        this.b = 0;
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        ShareValueProto defaultInstance = new ShareValueProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareValueProto.class, defaultInstance);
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
                Object[] objects1 = {"c", "b", RequestEnvelope2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ueaaa\u1fae\ueaaa\u1fae\u0001\u0000\u0000\u0001\ueaaa\u1fae\u043c\u0000", objects1);
            case 3:
                return new ShareValueProto();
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
