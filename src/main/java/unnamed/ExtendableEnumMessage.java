package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableEnumMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ExtendableEnumMessage DEFAULT_INSTANCE;
    public int b;
    private int c;
    private byte memoizedIsInitialized;

    private ExtendableEnumMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = (byte) 1;
                if (arg1 == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objects = {"c", "b", EnumRangeVerifier5.RANGE_VERIFIER_3};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
            case 3:
                return new ExtendableEnumMessage();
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
        ExtendableEnumMessage defaultInstance = new ExtendableEnumMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExtendableEnumMessage.class, defaultInstance);
    }
}
