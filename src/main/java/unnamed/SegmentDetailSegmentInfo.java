package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SegmentDetailSegmentInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SegmentDetailSegmentInfo defaultInstance;
    public static final GeneratedExtension segmentInfoExtension;
    
    static {
        SegmentDetailSegmentInfo segmentInfo = new SegmentDetailSegmentInfo(0);
        defaultInstance = segmentInfo;
        registerDefaultInstance(SegmentDetailSegmentInfo.class, segmentInfo);
        segmentInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, segmentInfo, segmentInfo, null, 1009, FieldType.MESSAGE, SegmentDetailSegmentInfo.class);
    }
    
    private SegmentDetailSegmentInfo() {}
    public boolean f;
    public int c;
    public SegmentDetail d;
    public int e;
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new SegmentDetailSegmentInfo(0);
        }
        Object[] objArr = {"c", "d", "e", "f"};
        return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0004\u1004\u0003\u0005\u1007\u0004", objArr);
    }
    
    public SegmentDetailSegmentInfo(int ignore) {}
}
