package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShortsUploadDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ShortsUploadDetails() {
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
                Object[] pruneUnknownTypes = {"e", "d", "c", CommandProto.class, CommandProto.class, "h", "i", "g", "f", "j", "k"};
                return newMessageInfo(defaultInstance, "\u0004\b\u0001\u0001\u0002\u000b\b\0\0\u0004\u0002\u043c\0\u0003\u043c\0\u0005\u1409\u0005\u0006\u1409\u0006\b\u1008\u0003\t\u1008\u0002\n\u1008\u0007\u000b\u1008\b", pruneUnknownTypes);
            case 3:
                return new ShortsUploadDetails();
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

    public int c;
    public int d = 0;
    public Object e;

    public ContentProto h;
    public ContentProto i;
    private byte memoizedIsInitialized = 2;

    static {
        ShortsUploadDetails pb = new ShortsUploadDetails();
        defaultInstance = pb;
        registerDefaultInstance(ShortsUploadDetails.class, pb);
        descriptorExtension = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, pb, pb, null, 99402190, FieldType.MESSAGE, ShortsUploadDetails.class);
    }

    public static final ShortsUploadDetails defaultInstance;

    public static final GeneratedExtension descriptorExtension;

    public String f = "";

    public String g = "";

    public String j = "";

    private String k = "";
}
