package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class BareExtendableMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final BareExtendableMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    static {
        DEFAULT_INSTANCE = new BareExtendableMessage();
        GeneratedMessageLite.registerDefaultInstance(BareExtendableMessage.class, DEFAULT_INSTANCE);
    }
    private BareExtendableMessage() {}
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
                break;
            case 3:
                result = new BareExtendableMessage();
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
        }
        return result;
    }
}
