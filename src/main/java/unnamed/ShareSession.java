package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareSession defaultInstance;
    private int b;
    private ContentItem c;
    private CommandProto d;
    private ContentItem e;
    private ContentItem f;
    private ContentItem g;
    private SessionPart h;
    private SessionPart i;
    private SessionPart j;
    private CommandProto k;
    private byte memoizedIsInitialized = 2;

    private ShareSession() {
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
                Object[] objects = {"b", "c", "d", "e", "g", "h", "f", "i", "k", "j"};
                String info = "\u0001\t\0\u0001\u0001\u0010\t\0\0\t\u0001\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0007\u0006\u1409\b\u0007\u1409\u0005\b\u1409\t\r\u1409\f\u0010\u1409\u000b";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareSession();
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
        ShareSession instance = new ShareSession();
        defaultInstance = instance;
        registerDefaultInstance(ShareSession.class, instance);
    }
}
