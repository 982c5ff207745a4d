package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Extendable message that ExtensionBundle's third extension (504396740) extends; the code reads no
 * field of its own.
 */
public final class TrailingExtension extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final TrailingExtension DEFAULT_INSTANCE = new TrailingExtension();
    private byte memoizedIsInitialized = 2;

    private TrailingExtension() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new TrailingExtension();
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
        GeneratedMessageLite.registerDefaultInstance(TrailingExtension.class, DEFAULT_INSTANCE);
    }
}
