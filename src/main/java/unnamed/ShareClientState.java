package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareClientState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareClientState defaultInstance;
    public int b;
    public OneofHolder2 c;
    public DownloadTimestampRecord d;
    public PlayerTrackInfo e;
    private byte memoizedIsInitialized = 2;

    private ShareClientState() {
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
                Object[] objects = {"b", "c", "d", "e"};
                String info = "\u0004\u0003\0\u0001\u0002\u0004\u0003\0\0\u0001\u0002\u1009\u0001\u0003\u1409\u0002\u0004\u1009\u0003";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareClientState();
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
        ShareClientState instance = new ShareClientState();
        defaultInstance = instance;
        registerDefaultInstance(ShareClientState.class, instance);
    }
}
