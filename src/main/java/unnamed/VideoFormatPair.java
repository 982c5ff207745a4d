package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class VideoFormatPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoFormatPair DEFAULT_INSTANCE;
    public VideoFormatDetails c;
    public VideoFormatDetails e;
    public String d;
    public ProtobufList f;
    public int b;

    private VideoFormatPair() {
        this.d = "";
        this.f = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(VideoFormatPair.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u001b", new Object[] { "b", "c", "d", "e", "f", VideoFormatEntry.class });
            }
            case 3: {
                return new VideoFormatPair();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(VideoFormatPair.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return VideoFormatPair.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VideoFormatPair.class, DEFAULT_INSTANCE = new VideoFormatPair());
    }
}
