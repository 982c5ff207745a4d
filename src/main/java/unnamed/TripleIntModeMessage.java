package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleIntModeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean c;
    public TripleIntMessage3 e;
    public boolean f;
    public NamedMessage3 d;

    private TripleIntModeMessage() {
    }

    public static final TripleIntModeMessage DEFAULT_INSTANCE = new TripleIntModeMessage(0);

    static {
        registerDefaultInstance(TripleIntModeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c", "d", "e", "f"};
                yield newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1007\u0003",
                    args2
                );
            }
            case 3 -> new TripleIntModeMessage(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public TripleIntModeMessage(int i) {
    }
}
