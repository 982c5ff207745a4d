package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedSessionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedSessionMessage defaultInstance;
    public int b;
    public Session c;
    private byte memoizedIsInitialized = 2;

    static {
        NestedSessionMessage instance;
        GeneratedMessageLite.registerDefaultInstance(NestedSessionMessage.class, instance = new NestedSessionMessage());
        defaultInstance = instance;
    }

    private NestedSessionMessage() {

    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2) {
        Object result = switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : (byte) 1);
                yield null;
            }
            case 2 -> newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001", new Object[] { "b", "c" });
            case 3 -> new NestedSessionMessage();
            case 4 -> new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5 -> defaultInstance;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default -> null;
        };
        return result;
    }
}
