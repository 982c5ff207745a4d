package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;
    static {
        EmptyMessage defaultInstance = new EmptyMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    private EmptyMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new EmptyMessage(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            default -> null;
        };
    }

    public EmptyMessage(int i) {}
}
