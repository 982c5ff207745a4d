package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueListMessage defaultInstance = new ValueListMessage();
    // Field names are looked up reflectively by the message schema.
    public int b;
    private int d;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList c = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueListMessage.class, defaultInstance);
    }

    private ValueListMessage() {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u180c\0\u0002\u041b", new Object[]{"d", "b", ValueListKind.VERIFIER, "c", OneofValueMessage.class});
        }
        if (ordinal == 3) {
            return new ValueListMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            return defaultInstance;
        }
        return new GeneratedMessageLite.Builder(defaultInstance) {};
    }
}
