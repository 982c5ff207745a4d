package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsUploadRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ShortsUploadRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (attr0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"b", "p", "q", "r", "i", "d", "c", "e", "f", "o", "g", "h", "j", CommandProto.class, "k", "l", "m", TimingRecord2.class, "n"};
                return newMessageInfo(defaultInstance, "\u0001\u0010\0\u0001\u0004\u001f\u0010\0\u0002\r\u0004\u1409\u0012\u0005\u1409\u0013\u0006\u1409\u0014\b\u100a\u000b\t\u1409\u0002\n\u1409\0\u000b\u1409\u0005\f\u1409\u0006\r\u1409\f\u000e\u1409\b\u000f\u1409\t\u0010\u041b\u0011\u1007\r\u0014\u1409\u0016\u001a\u001b\u001f\u1409\u0007", pruneUnknownTypes);
            case 3:
                return new ShortsUploadRequest();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public static final ShortsUploadRequest defaultInstance;

    static {
        ShortsUploadRequest pb = new ShortsUploadRequest();
        defaultInstance = pb;
        registerDefaultInstance(ShortsUploadRequest.class, pb);
    }

    public int b;
    public ArtworkThumbnail c;
    public ArtworkThumbnail d;
    public ContentProto e;
    public ContentProto f;
    public AttachmentProto g;
    public AttachmentProto h;
    public boolean k;
    public OptionsProto l;
    private ContentProto n;
    private CommandProto o;
    private ContentProto p;
    private CommandProto q;
    private ContentProto r;
    private byte memoizedIsInitialized = 2;
    public ByteString i = ByteString.EMPTY;
    public ProtobufList j = emptyProtobufList();

    public ProtobufList m = emptyProtobufList();
}
