package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ThumbnailList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailList DEFAULT_INSTANCE;

    static {
        final ThumbnailList default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(ThumbnailList.class, default_INSTANCE = new ThumbnailList());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public ArtworkThumbnail c;
    public int b;

    public ProtobufList d;
    private byte memoizedIsInitialized;
    private ThumbnailList() {
        this.memoizedIsInitialized = 2;
        ByteString default_certificate = ByteString.EMPTY;
        this.d = emptyProtobufList();
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(ThumbnailList.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0004\u0002\u0000\u0001\u0002\u0001\u1409\u0000\u0004\u041b", new Object[] { "b", "c", "d", ArtworkThumbnail.class });
            case 4:
                return new GeneratedMessageLite.Builder(ThumbnailList.DEFAULT_INSTANCE) {};
            case 3:
                return new ThumbnailList();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return ThumbnailList.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
