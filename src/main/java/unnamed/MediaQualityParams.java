package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaQualityParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaQualityParams DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;

    private MediaQualityParams() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", MediaEnumVerifiers.qualityParamsField1Verifier, "d", MediaEnumVerifiers.qualityParamsField2Verifier, "e", MediaEnumVerifiers.qualityParamsField3Verifier, "f", MediaEnumVerifiers.qualityParamsField4Verifier};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003", objects);
            case 3:
                return new MediaQualityParams(0);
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

    public MediaQualityParams(int i) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaQualityParams.class, DEFAULT_INSTANCE = new MediaQualityParams(0));
    }
}
