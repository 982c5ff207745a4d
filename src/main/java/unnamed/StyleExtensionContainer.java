package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Extendable message that UintPairMessage's styleExtension (number 389740320) extends; the code reads no field of
 * its own.
 */
public final class StyleExtensionContainer extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final StyleExtensionContainer defaultInstance;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new StyleExtensionContainer();
        GeneratedMessageLite.registerDefaultInstance(StyleExtensionContainer.class, defaultInstance);
    }

    private StyleExtensionContainer() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new StyleExtensionContainer();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
