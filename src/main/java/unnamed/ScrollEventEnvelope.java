package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Log envelope of a scroll event; the event's data rides on it as the ScrollEventData extension.
 */
public final class ScrollEventEnvelope extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ScrollEventEnvelope DEFAULT_INSTANCE = new ScrollEventEnvelope();
    private byte memoizedIsInitialized = 2;

    private ScrollEventEnvelope() {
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
                return new ScrollEventEnvelope();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ScrollEventEnvelope.class, DEFAULT_INSTANCE);
    }
}
