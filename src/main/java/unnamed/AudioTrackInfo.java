package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioTrackInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AudioTrackInfo defaultInstance;
    public int b;
    public String c = "";
    public float d;
    public TrackDetail e;
    public TrackDetail f;
    public String g = "";
    public int h;
    public int i;
    public int j;
    public boolean k;
    public int l;
    public String m = "";
    
    static {
        AudioTrackInfo audioTrackInfo = new AudioTrackInfo();
        defaultInstance = audioTrackInfo;
        registerDefaultInstance(AudioTrackInfo.class, audioTrackInfo);
    }
    
    private AudioTrackInfo() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new AudioTrackInfo();
        }
        Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", "i", EnumVerifiers.verifier15, "j", SharedEnumVerifiers.sampleFVerifier, "k", "l", SharedEnumVerifiers.sampleGVerifier, "m"};
        return newMessageInfo(defaultInstance, "\u0004\u000b\u0000\u0001\u0001\f\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1001\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1008\u0004\u0007\u100c\u0005\b\u180c\u0006\t\u180c\u0007\n\u1007\b\u000b\u180c\t\f\u1008\n", objArr);
    }
    
}
