package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ColorInfo DEFAULT_INSTANCE = new ColorInfo(0);
    // Field names below are referenced by name in the message info.
    public int b;
    public int c;
    public int d;

    private int e;

    static {
        GeneratedMessageLite.registerDefaultInstance(ColorInfo.class, DEFAULT_INSTANCE);
    }

    private ColorInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke subtitleColorInfo, Object receiver, Object methodId) {
        switch (subtitleColorInfo.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"e", "b", VerifierKind.VERIFIER_20, "c", TypeVerifier.TYPE_1, "d", VerifierKind.VERIFIER_17};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0004\u180c\u0003", objArr);
            case 3:
                return new ColorInfo(0);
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

    public ColorInfo(int i) {
    }
}
