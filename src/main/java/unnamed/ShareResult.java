package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareResult defaultInstance;
    public int b;
    public ShareContent c;
    private byte memoizedIsInitialized = 2;

    private ShareResult() {
    }

    // Ordinals: 0/1 memoized init state, 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c"};
                String info = "\u0001\u0001\0\u0001\uf629\u29e7\uf629\u29e7\u0001\0\0\u0001\uf629\u29e7\u1409\0";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareResult();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        ShareResult instance = new ShareResult();
        defaultInstance = instance;
        registerDefaultInstance(ShareResult.class, instance);
    }
}
