package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaItemMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaItemMetadata defaultInstance;
    public int b;
    public String c = "";
    public String d = "";
    public String e = "";
    public int f;
    public String g = "";
    public String h = "";
    public String i = "";
    public boolean j;
    public boolean k;
    
    static {
        MediaItemMetadata mediaItemMetadata = new MediaItemMetadata();
        defaultInstance = mediaItemMetadata;
        registerDefaultInstance(MediaItemMetadata.class, mediaItemMetadata);
    }
    
    private MediaItemMetadata() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new MediaItemMetadata();
        }
        Object[] objArr = {"b", "c", "d", "f", MetadataEnumVerifiers.itemMetadataVerifier, "g", "h", "i", "j", "k", "e"};
        return newMessageInfo(defaultInstance, "\u0004\t\u0000\u0001\u0001\r\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0006\u180c\u0006\u0007\u1008\u0007\b\u1008\b\n\u1008\n\u000b\u1007\u000b\f\u1007\f\r\u1008\u0003", objArr);
    }
    
}
