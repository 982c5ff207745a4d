package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CachePageReply extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CachePageReply DEFAULT_INSTANCE = new CachePageReply();
    private int b;
    private ManifestMessage c;
    private ExtraInfo d;
    private KeyInfo e;
    private ExtraInfo f;

    static {
        GeneratedMessageLite.registerDefaultInstance(CachePageReply.class, DEFAULT_INSTANCE);
    }

    private CachePageReply() {
        emptyProtobufList();
        ByteString emptyValue = ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // get memoized "is initialized" state
                return memoizedIsInitialized;
            case 1: // set memoized "is initialized" state
                memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                return null;
            case 2: { // build message info; field names are looked up by reflection
                Object[] objects = {"b", "c", "d", "e", "f"};
                String info =
                        "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0001\u0006\u1409\u0002\u0007\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: // new mutable instance
                return new CachePageReply();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
