package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewCountRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewCountRequest DEFAULT_INSTANCE;
    public int b;
    public ArtworkThumbnail c;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ViewCountRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ViewCountRequest viewCountRequest = new ViewCountRequest();
        DEFAULT_INSTANCE = viewCountRequest;
        GeneratedMessageLite.registerDefaultInstance(ViewCountRequest.class, viewCountRequest);
    }

    private ViewCountRequest() {
        ByteString defaultCert = ByteString.EMPTY;
    }
}
