package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyMessageB() {
    }

    public static final EmptyMessageB DEFAULT_INSTANCE = new EmptyMessageB(0);

    static {
        registerDefaultInstance(EmptyMessageB.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3 -> new EmptyMessageB(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public EmptyMessageB(int i) {
    }
}
