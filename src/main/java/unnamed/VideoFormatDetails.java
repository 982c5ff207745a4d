package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoFormatDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoFormatDetails DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public long f;
    public int g;
    public int h;
    public int i;
    public float j;
    public int k;
    public int l;

    private VideoFormatDetails() {
    }

    public VideoFormatDetails(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(VideoFormatDetails.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1001\u0007\t\u1004\b\n\u1004\t", new Object[] { "b", "c", EnumRangeValidator.VIDEO_MIME_VALIDATOR, "d", "e", "f", "g", "h", "i", "j", "k", "l" });
            }
            case 3: {
                return new VideoFormatDetails();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VideoFormatDetails.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return VideoFormatDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoFormatDetails.class, DEFAULT_INSTANCE = new VideoFormatDetails());
    }
}
