package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PairContainer DEFAULT_INSTANCE;
    private int d;
    public ContextMessage3 c;
    private byte memoizedIsInitialized;
    public SimpleMessage b;

    static {
        PairContainer pairContainer = new PairContainer();
        DEFAULT_INSTANCE = pairContainer;
        GeneratedMessageLite.registerDefaultInstance(PairContainer.class, pairContainer);
    }

    private PairContainer() {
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
                Object[] objects = {"d", "b", "c"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", objects);
            }
            case 3 -> new PairContainer();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
