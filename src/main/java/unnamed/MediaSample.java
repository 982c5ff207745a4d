package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaSample defaultInstance;
    public int b;
    public long c;
    public float d;
    public String e = "";
    public int f;
    public int g;
    public String h = "";
    public int i;
    public ProtobufList j = emptyProtobufList();
    
    static {
        MediaSample mediaSample = new MediaSample();
        defaultInstance = mediaSample;
        registerDefaultInstance(MediaSample.class, mediaSample);
    }
    
    private MediaSample() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new StitchedSegmentsBuilder((short[]) null) : new MediaSample();
        }
        Object[] objArr = {"b", "c", "d", "e", "f", SharedEnumVerifiers.sampleFVerifier, "g", SharedEnumVerifiers.sampleGVerifier, "h", "i", RangeCheck.RANGE_2, "j", IndexedMessage.class};
        return newMessageInfo(defaultInstance, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1001\u0001\u0003\u1008\u0002\u0004\u180c\u0003\u0005\u180c\u0004\u0006\u1008\u0005\u0007\u180c\u0006\b\u001b", objArr);
    }
    
}
