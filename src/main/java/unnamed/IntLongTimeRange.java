package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntLongTimeRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntLongTimeRange DEFAULT_INSTANCE;
    public long b;
    public long c;
    public long d;
    private int e;

    static {
        IntLongTimeRange defaultInstance = new IntLongTimeRange(0);
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(IntLongTimeRange.class, defaultInstance);
    }

    private IntLongTimeRange() {
    }

    // The argument is ignored.
    public IntLongTimeRange(int i) {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1002\u0002", new Object[]{"e", "b", "c", "d"});
            case 3:
                return new IntLongTimeRange(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
