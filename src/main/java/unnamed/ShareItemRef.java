package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareItemRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareItemRef defaultInstance;
    private int b;
    private ContentItem c;
    private byte memoizedIsInitialized = 2;

    private ShareItemRef() {
        ByteString empty = ByteString.EMPTY;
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
                String info = "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareItemRef();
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
        ShareItemRef instance = new ShareItemRef();
        defaultInstance = instance;
        registerDefaultInstance(ShareItemRef.class, instance);
    }
}
