package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedEmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CheckedEmptyMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        CheckedEmptyMessage defaultInstance = new CheckedEmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckedEmptyMessage.class, defaultInstance);
    }

    private CheckedEmptyMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke emptyMessage, Object receiver, Object methodId) {
        switch (emptyMessage.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = receiver == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new CheckedEmptyMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
