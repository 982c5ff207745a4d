package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairValue2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public static final PairValue2 DEFAULT_INSTANCE;

    private PairValue2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // This message keeps no initialization state, so those requests fall through to null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"b", "c", EnumVerifiers.PAIR_VALUE_KIND});
            case 3:
                return new PairValue2(0);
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

    public PairValue2(int unused) {
    }

    static {
        PairValue2 defaultInstance = new PairValue2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PairValue2.class, defaultInstance);
    }
}
