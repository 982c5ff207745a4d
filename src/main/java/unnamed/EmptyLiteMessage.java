package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyLiteMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final EmptyLiteMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        EmptyLiteMessage defaultInstance = new EmptyLiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyLiteMessage.class, defaultInstance);
    }

    private EmptyLiteMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke emptyLiteMessage, Object receiver, Object methodId) {
        switch (emptyLiteMessage.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new EmptyLiteMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
