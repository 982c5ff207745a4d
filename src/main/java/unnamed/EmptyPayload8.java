package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyPayload8() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new EmptyPayload8(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public EmptyPayload8(int unused) {
    }

    public static final EmptyPayload8 defaultInstance;

    static {
        EmptyPayload8 pb = new EmptyPayload8(0);
        defaultInstance = pb;
        registerDefaultInstance(EmptyPayload8.class, pb);
    }
}
