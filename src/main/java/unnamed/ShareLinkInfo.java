package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareLinkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareLinkInfo defaultInstance;
    public int b;
    private LinkExtras f;
    private byte memoizedIsInitialized = 2;
    public String c;
    public String d;
    public String e;

    private ShareLinkInfo() {
        this.c = "";
        this.d = "";
        this.e = "";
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
                Object[] objects = {"b", "c", "d", "e", "f"};
                String info = "\u0004\u0004\0\u0001\u0001\f\u0004\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\f\u1409\u000b";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareLinkInfo();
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
        ShareLinkInfo instance = new ShareLinkInfo();
        defaultInstance = instance;
        registerDefaultInstance(ShareLinkInfo.class, instance);
    }
}
