package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ShareBundleProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareBundleProto DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public ProtobufList e;
    private int f;
    private byte memoizedIsInitialized;

    static {
        ShareBundleProto defaultInstance = new ShareBundleProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareBundleProto.class, defaultInstance);
    }

    private ShareBundleProto() {
        this.e = emptyProtobufList();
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
                Object[] objects1 = {"f", "b", ShareFieldKinds.BUNDLE_TYPE_VERIFIER, "c", "d", "e", ShareLinkProto.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u041b", objects1);
            case 3:
                return new ShareBundleProto();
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
