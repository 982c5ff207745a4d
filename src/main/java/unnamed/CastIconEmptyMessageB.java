package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEmptyMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEmptyMessageB DEFAULT_INSTANCE;

    static {
        CastIconEmptyMessageB castIconEmptyMessageB = new CastIconEmptyMessageB(0);
        DEFAULT_INSTANCE = castIconEmptyMessageB;
        registerDefaultInstance(CastIconEmptyMessageB.class, castIconEmptyMessageB);
    }

    private CastIconEmptyMessageB() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new CastIconEmptyMessageB(0);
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

    public CastIconEmptyMessageB(int i) {
    }
}
