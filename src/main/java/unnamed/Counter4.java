package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Counter4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Counter4 defaultInstance;
    private int c;
    public int b;

    static {
        Counter4 instance;
        GeneratedMessageLite.registerDefaultInstance(Counter4.class, instance = new Counter4(0));
        defaultInstance = instance;
    }

    private Counter4() {

    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 1 -> null;
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0", new Object[] { "c", "b" });
            case 3 -> new Counter4(0);
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }

    public Counter4(final int i) {
    }
}
