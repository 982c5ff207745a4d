package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaFormatInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaFormatInfo DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public float i;

    private MediaFormatInfo() {
    }

    public MediaFormatInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(MediaFormatInfo.DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u180C\u0003\u0005\u180C\u0004\u0006\u100B\u0005\u0007\u1001\u0006", new Object[] { "b", "c", "d", "e", "f", EnumRangeValidator.AUDIO_MIME_VALIDATOR, "g", EnumRangeValidator.VIDEO_MIME_VALIDATOR, "h", "i" });
            }
            case 3: {
                return new MediaFormatInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MediaFormatInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MediaFormatInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaFormatInfo.class, DEFAULT_INSTANCE = new MediaFormatInfo());
    }
}
