package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadWrapperMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    public int b;
    public CacheConfig5 c;

    static {
        PayloadWrapperMessage payloadWrapperMessage = new PayloadWrapperMessage(0);
        DEFAULT_INSTANCE = payloadWrapperMessage;
        GeneratedMessageLite.registerDefaultInstance(PayloadWrapperMessage.class, payloadWrapperMessage);
    }

    private PayloadWrapperMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"b", "c"});
            case 3:
                return new PayloadWrapperMessage(0);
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

    public PayloadWrapperMessage(int ignored) {
    }
}
