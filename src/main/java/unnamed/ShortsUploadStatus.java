package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShortsUploadStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ShortsUploadStatus() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"j", "c", StatusEnumVerifiers.CODE_VERIFIER, "d", "e", "f", "g", "h", "i"};
                return newMessageInfo(defaultInstance, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1008\u0006", pruneUnknownTypes);
            case 3:
                return new ShortsUploadStatus();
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
    public String e = "";

    public boolean h;

    public String f = "";

    public InfoProto d;

    public String g = "";
    public String i = "";
    private int j;

    static {
        ShortsUploadStatus pb = new ShortsUploadStatus();
        defaultInstance = pb;
        registerDefaultInstance(ShortsUploadStatus.class, pb);
        descriptorExtension = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, pb, pb, null, 1380, FieldType.MESSAGE, ShortsUploadStatus.class);
    }

    public static final ShortsUploadStatus defaultInstance;

    public static final GeneratedExtension descriptorExtension;
}
