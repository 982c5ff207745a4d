package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentResponseBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentResponseBundle defaultInstance = new ContentResponseBundle();
    public int b;
    public ContentMessage c;
    public Dimensions3 d;
    public CommandProto e;
    private ContentMessage g;
    private byte memoizedIsInitialized = 2;
    public ByteString f = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentResponseBundle.class, defaultInstance);
    }

    private ContentResponseBundle() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int initialized = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2:
                {
                    // Field names are resolved reflectively by the message info.
                    Object[] objects = {"b", "c", "d", "g", "e", "f"};
                    result = newMessageInfo(defaultInstance,
                            "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u100a\u0005",
                            objects);
                    break;
                }
            case 3:
                result = new ContentResponseBundle();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(defaultInstance) {};
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            default:
                break;
        }
        return result;
    }
}
