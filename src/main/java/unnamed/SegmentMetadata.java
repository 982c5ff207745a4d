package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SegmentMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SegmentMetadata defaultInstance;
    public static final GeneratedExtension metadataExtension;
    public int c;
    private int d;
    private MetadataBody e;
    private EnumHolderMessage f;
    // memoized initialization state
    private byte g = 2;
    
    static {
        SegmentMetadata segmentMetadata = new SegmentMetadata();
        defaultInstance = segmentMetadata;
        registerDefaultInstance(SegmentMetadata.class, segmentMetadata);
        metadataExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, segmentMetadata, segmentMetadata, null, 1010, FieldType.MESSAGE, SegmentMetadata.class);
    }
    
    private SegmentMetadata() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        int initializedValue = 1;
        switch (ordinal) {
            case 0:
                return this.g;
            case 1:
                byte booleanValue = arg1 == null ? (byte) 0 : (byte) initializedValue;
                this.g = booleanValue;
                return null;
            case 2:
                Object[] objArr = {"d", "c", MetadataEnumVerifiers.segmentMetadataVerifier, "e", "f"};
                return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0001\u0002\u180c\u0000\u0003\u1409\u0001\u0005\u1009\u0003", objArr);
            case 3:
                return new SegmentMetadata();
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
    
}
