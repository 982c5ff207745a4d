package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionalPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OptionalPairMessage DEFAULT_INSTANCE = new OptionalPairMessage();
    private int b;
    private ElementProto c;
    private ElementProto d;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(OptionalPairMessage.class, DEFAULT_INSTANCE);
    }

    private OptionalPairMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke's constants.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objArr = new Object[] {
                    "b", "c", "d"
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\u0003\u0004\u0002\0\0\u0002\u0003\u1409\u0002\u0004\u1409\u0003",
                    objArr);
            }
            case 3:
                return new OptionalPairMessage();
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
