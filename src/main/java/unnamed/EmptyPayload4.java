package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayload4 defaultInstance;

    static {
        EmptyPayload4 emptyPayload4 = new EmptyPayload4(0);
        defaultInstance = emptyPayload4;
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload4.class, emptyPayload4);
    }

    private EmptyPayload4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0000", null);
        } else if (ordinal != 3) {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            if (ordinal != 5) {
                return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            return defaultInstance;
        } else {
            return new EmptyPayload4(0);
        }
    }

    public EmptyPayload4(int i) {
    }
}
