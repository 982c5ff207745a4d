package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyInitMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyInitMessage defaultInstance;

    static {
        defaultInstance = new EmptyInitMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyInitMessage.class, defaultInstance);
    }

    private byte initialized = 2;

    private EmptyInitMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return initialized;
            case 1:
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new EmptyInitMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
