package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextContainer DEFAULT_INSTANCE;
    private ContextHolder c;
    private int b;
    private byte memoizedIsInitialized;

    static {
        ContextContainer contextContainer = new ContextContainer();
        DEFAULT_INSTANCE = contextContainer;
        GeneratedMessageLite.registerDefaultInstance(ContextContainer.class, contextContainer);
    }

    private ContextContainer() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                yield null;
            }
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"b", "c"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uecfd\u3e94\uecfd\u3e94\u0001\0\0\u0001\uecfd\u3e94\u1409\0", objects);
            }
            case 3 -> new ContextContainer();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
