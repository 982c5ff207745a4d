package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareEnvelope defaultInstance;
    public int b;
    public ShareContent c;
    private ShareUserRef d;
    private byte memoizedIsInitialized = 2;

    private ShareEnvelope() {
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
                Object[] objects = {"b", "d", "c"};
                String info = "\u0001\u0002\0\u0001\ufc4e\u2408\uf629\u29e7\u0002\0\0\u0002\ufc4e\u2408\u1409\0\uf629\u29e7\u1409\u0001";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareEnvelope();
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
        ShareEnvelope instance = new ShareEnvelope();
        defaultInstance = instance;
        registerDefaultInstance(ShareEnvelope.class, instance);
    }
}
