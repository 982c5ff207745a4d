package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Extendable message that ValueHolderMessage2 holds as case 3 of its oneof d; the code reads no field of its own,
 * only an extension on it (PlaybackCommandResolver, which calls that case's value ContinuationEndpoint).
 */
public final class ValueOptionMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ValueOptionMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ValueOptionMessage defaultInstance = new ValueOptionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ValueOptionMessage.class, defaultInstance);
    }

    private ValueOptionMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ValueOptionMessage();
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
