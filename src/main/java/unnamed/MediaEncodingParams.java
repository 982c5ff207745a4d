package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaEncodingParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaEncodingParams DEFAULT_INSTANCE;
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

    private MediaEncodingParams() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", MediaEnumVerifiers.encodingParamsField1Verifier, "d", "e", "f", "g", "h", "i", "j", "k", "l"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1001\u0007\t\u1004\b\n\u1004\t", objects);
            case 3:
                return new MediaEncodingParams(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    public MediaEncodingParams(int i) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaEncodingParams.class, DEFAULT_INSTANCE = new MediaEncodingParams(0));
    }
}
