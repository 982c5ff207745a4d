package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntFlagRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntFlagRange defaultInstance;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean f;

    static {
        IntFlagRange instance;
        GeneratedMessageLite.registerDefaultInstance(IntFlagRange.class, instance = new IntFlagRange(0));
        defaultInstance = instance;
    }

    private IntFlagRange() {

    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u180c\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003", new Object[] { "b", "c", EnumVerifiers.RANGE_VERIFIER_11, "d", "e", "f" });
            case 3 -> new IntFlagRange(0);
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }

    public IntFlagRange(final int i) {
    }
}
