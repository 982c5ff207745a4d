package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoubleIntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;

    private DoubleIntMessage() {
    }

    public static final DoubleIntMessage DEFAULT_INSTANCE = new DoubleIntMessage(0);

    static {
        registerDefaultInstance(DoubleIntMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", args2);
            }
            case 3 -> new DoubleIntMessage(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public DoubleIntMessage(int i) {
    }
}
