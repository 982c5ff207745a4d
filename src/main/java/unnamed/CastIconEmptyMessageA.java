package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEmptyMessageA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEmptyMessageA DEFAULT_INSTANCE;

    static {
        CastIconEmptyMessageA castIconEmptyMessageA = new CastIconEmptyMessageA(0);
        DEFAULT_INSTANCE = castIconEmptyMessageA;
        registerDefaultInstance(CastIconEmptyMessageA.class, castIconEmptyMessageA);
    }

    private CastIconEmptyMessageA() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new CastIconEmptyMessageA(0);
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

    public CastIconEmptyMessageA(int i) {
    }
}
