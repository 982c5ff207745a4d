package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementActionPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementActionPayloadMessage DEFAULT_INSTANCE = new ElementActionPayloadMessage();
    private int b;
    private ElementProto c;
    private ElementProto d;
    private ElementProto e;
    private ElementProto f;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(ElementActionPayloadMessage.class, DEFAULT_INSTANCE);
    }

    private ElementActionPayloadMessage() {}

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
                    "b", "c", "d", "e", "f"
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0004\0\u0001\u0005\b\u0004\0\0\u0004\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007",
                    objArr);
            }
            case 3:
                return new ElementActionPayloadMessage();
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
