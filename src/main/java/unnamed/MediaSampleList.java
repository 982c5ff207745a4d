package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaSampleList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaSampleList defaultInstance;
    public static final GeneratedExtension sampleListExtension;
    public ProtobufList c = emptyProtobufList();
    
    static {
        MediaSampleList mediaSampleList = new MediaSampleList();
        defaultInstance = mediaSampleList;
        registerDefaultInstance(MediaSampleList.class, mediaSampleList);
        sampleListExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, mediaSampleList, mediaSampleList, null, 1006, FieldType.MESSAGE, MediaSampleList.class);
    }
    
    private MediaSampleList() {}
    
    // Replaces the sample list with a mutable copy unless it is already modifiable.
    public final void ensureSamplesMutable() {
        if (this.c.isModifiable()) {
            return;
        }
        this.c = GeneratedMessageLite.mutableCopy(this.c);
    }
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new StitchedSegmentsBuilder((byte[]) null, (char[]) null) : new MediaSampleList();
        }
        Object[] objArr = {"c", MediaSample.class};
        return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0005\u0005\u0001\u0000\u0001\u0000\u0005\u001b", objArr);
    }
    
}
