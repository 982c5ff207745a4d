package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyProtoMessage2 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final EmptyProtoMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        EmptyProtoMessage2 emptyProtoMessage2 = new EmptyProtoMessage2();
        DEFAULT_INSTANCE = emptyProtoMessage2;
        GeneratedMessageLite.registerDefaultInstance(EmptyProtoMessage2.class, emptyProtoMessage2);
    }

    private EmptyProtoMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyProtoMessage2();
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
