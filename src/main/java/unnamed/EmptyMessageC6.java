package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageC6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyMessageC6() {
    }

    public static final EmptyMessageC6 DEFAULT_INSTANCE = new EmptyMessageC6(0);

    static {
        registerDefaultInstance(EmptyMessageC6.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3 -> new EmptyMessageC6(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public EmptyMessageC6(int i) {
    }
}
