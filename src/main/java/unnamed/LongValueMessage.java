package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LongValueMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    public long b;
    private int c;

    static {
        LongValueMessage longValueMessage = new LongValueMessage(0);
        DEFAULT_INSTANCE = longValueMessage;
        GeneratedMessageLite.registerDefaultInstance(LongValueMessage.class, longValueMessage);
    }

    private LongValueMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1002\u0001", new Object[]{"c", "b"});
            case 3:
                return new LongValueMessage(0);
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

    public LongValueMessage(int ignored) {
    }
}
