package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyPlaceholderMessage52 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final EmptyPlaceholderMessage52 DEFAULT_INSTANCE = new EmptyPlaceholderMessage52();
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPlaceholderMessage52.class, DEFAULT_INSTANCE);
    }

    private EmptyPlaceholderMessage52() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            case 3:
                result = new EmptyPlaceholderMessage52();
                break;
            case 4:
                result = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
