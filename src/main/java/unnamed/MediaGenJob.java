package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class MediaGenJob extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaGenJob DEFAULT_INSTANCE;
    public int b;
    public int d;
    public MediaGenFrameInfo f;
    public MediaGenJobSettings g;
    public MediaGenJobResult h;
    public MediaGenJobOutput i;
    public MediaGenDuration j;
    public long k;
    public long l;
    public float m;
    public boolean n;
    public String c = "";
    public ProtobufList e = emptyProtobufList();

    private MediaGenJob() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0001\u0000\u0001\u180c\u0001\u0002\u001b\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1002\u0007\u0006\u1003\b\u0007\u1001\t\b\u1007\n\t\u1009\u0004\n\u1009\u0005\u000b\u1008\u0000\f\u1009\u0006", new Object[]{"b", "d", EnumRangeValidator.SEGMENT_TYPE_VALIDATOR, "e", MediaGenNamedValue.class, "f", "g", "k", "l", "m", "n", "h", "i", "c", "j"});
            case 3:
                return new MediaGenJob();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        MediaGenJob mediaGenJob = new MediaGenJob();
        DEFAULT_INSTANCE = mediaGenJob;
        GeneratedMessageLite.registerDefaultInstance(MediaGenJob.class, mediaGenJob);
    }
}
